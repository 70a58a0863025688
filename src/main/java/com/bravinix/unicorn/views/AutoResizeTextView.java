/*
 * Keeps a single-line label inside the width its parent gives it. Before each measure it starts
 * from the text size read at construction and lowers it one pixel at a time until the text fits or
 * the size reaches 10sp. Because each fit starts again from the largest size, shorter text grows
 * back.
 */
package com.bravinix.unicorn.views;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line TextView that shrinks its text, down to MIN_TEXT_SIZE_SP, until it fits the width it
 * is given; a shorter text goes back up to the size it started with.
 */
public class AutoResizeTextView extends TextView {

    private static final float MIN_TEXT_SIZE_SP = 10f;

    private final float maxTextSize;
    private final float minTextSize;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        // Read after the XML attributes are applied, so the largest size is whatever the layout
        // set, in pixels.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // With UNSPECIFIED there is no width limit to fit, so the size is left as it is;
            // otherwise the padding and compound drawables are taken out of the width first.
            fitText(MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void fitText(int availableWidth) {
        if (availableWidth <= 0) {
            return;
        }
        String text = getText().toString();
        // The sizes are tried on a copy of the paint, so the view's own paint changes only once,
        // below.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Each step lowers the size by 1 px, clamped at the minimum. For example, a start of 48 px
        // and a minimum of 30 px allow at most 18 steps, and text still too wide at 30 px is left
        // at 30 px.
        while (size > minTextSize && paint.measureText(text) > availableWidth) {
            size = Math.max(minTextSize, size - 1);
            paint.setTextSize(size);
        }
        // setTextSize asks for a new layout, so it is called only when the size really changes;
        // otherwise measuring would loop.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}

/*
 * Adds a clear mark to an EditText. The mark is a ClearMark drawable placed as the right compound
 * drawable, and it is shown only while the field has focus and text. onFocusChanged and
 * onTextChanged both re-check that rule. onTouchEvent treats a release over the mark's strip as a
 * request to empty the field. Whether the mark is shown is read back from the compound drawables,
 * not kept in a separate flag.
 */
package com.bravinix.unicorn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear mark at its right end, shown while it has focus and text; touching the
 * mark empties the field.
 */
public class ClearableEditText extends EditText {

    private final Drawable clearDrawable;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An 18 dp square; setCompoundDrawables needs the bounds set, since it uses the drawable's
        // own bounds.
        int size = (int) (18 * context.getResources().getDisplayMetrics().density);
        clearDrawable = new ClearMark();
        clearDrawable.setBounds(0, 0, size, size);
        // The field starts without the mark, whatever text or focus the XML gives it.
        showClear(false);
    }

    private void showClear(boolean show) {
        Drawable[] ds = getCompoundDrawables();
        // Only the right slot changes; any left, top or bottom drawables from the layout are kept.
        setCompoundDrawables(ds[0], ds[1], show ? clearDrawable : null, ds[3]);
    }

    private boolean isClearShown() {
        // An identity check against the one ClearMark instance tells whether the mark is currently
        // shown.
        return getCompoundDrawables()[2] == clearDrawable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is checked, so down and move events still reach EditText. With width
        // 600, right padding 30 and a 54 px mark, any x of 516 or more clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && isClearShown()
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // Emptying the text goes through onTextChanged, which hides the mark again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showClear(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView calls this while it is still being built, before the mark exists.
        if (clearDrawable != null) {
            // The text passed in is the new text, so clearing it hides the mark at once.
            showClear(hasFocus() && text.length() > 0);
        }
    }

    /**
     * A grey disc with a white cross.
     */
    private static class ClearMark extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            // The disc fills the smaller side of the bounds; for 54 px bounds, r is 27, the stroke
            // is 6.75 and each cross arm reaches 10.8 px from the centre.
            float r = Math.min(w, h) / 2f;
            float cx = getBounds().left + w / 2f;
            float cy = getBounds().top + h / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFBDBDBD);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(r / 4f);
            float d = r / 2.5f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Outside the disc the drawable is transparent, so it is not opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}

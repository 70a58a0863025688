/*
 * Draws a faint full ring and a 90 degree accent arc that turns at a fixed speed. onSizeChanged
 * fits a square, inset by half the stroke, into the padded area. onDraw takes the arc's angle from
 * the uptime clock and schedules the next frame only while the view is shown.
 */
package com.bravinix.unicorn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.bravinix.volunteer.up.R;

/**
 * A spinning arc on a faint ring, shown while something loads; it turns only while it is shown.
 */
public class ProgressWheel extends View {

    /** Degrees the arc turns per second. */
    private static final float SPEED = 270f;
    /**
     * Length of the turning arc, in degrees.
     */
    private static final float ARC = 90f;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Both paints use this width, and onSizeChanged uses it for the half-stroke inset.
     */
    private final float barWidth;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = 3 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(barWidth);
        rimPaint.setColor(0x33000000);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        // The half-stroke inset keeps the stroke inside the square. For a 100 by 60 view with no
        // padding at density 2, barWidth is 6 and size is 60, so bounds run from 23 to 77 across
        // and from 3 to 57 down.
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2f + barWidth / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2f + barWidth / 2f;
        bounds.set(left, top, left + size - barWidth, top + size - barWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        // The angle depends on the clock, not on a frame count, so a late frame does not slow the
        // turn; 1000 ms of uptime gives 270 degrees.
        float start = (SystemClock.uptimeMillis() * SPEED / 1000f) % 360f;
        // Subtracting 90 counts the start from the top, because drawArc's 0 is at three o'clock.
        canvas.drawArc(bounds, start - 90f, ARC, false, barPaint);
        // A hidden wheel stops scheduling frames; the next onDraw starts the loop again.
        if (isShown()) {
            postInvalidateDelayed(16);
        }
    }
}

/*
 * Draws the scan screen's overlay on every onDraw. It fits a square frame in the middle of the
 * view, dims the four bands around it, marks the frame's corners and draws a scan line that steps
 * down through the frame. After each frame it asks for the frame area to be redrawn about 16 ms
 * later. lineOffset is the only state kept between frames.
 */
package com.bravinix.unicorn.utils.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the scan screen: dims everything outside a centred square frame, marks the frame's
 * corners and moves a scan line down through it.
 */
public class ViewfinderView extends View {

    private static final int MASK_COLOR = 0x99000000;
    private static final int FRAME_COLOR = 0xFF2BC48A;
    private static final long FRAME_DELAY = 16L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int lineOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The frame is recomputed on every draw, so it follows size changes; for example, 1080 by
        // 1920 gives side 648, left 216 and top 636.
        int side = Math.min(width, height) * 3 / 5;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        paint.setColor(MASK_COLOR);
        // The four bands (top, left, right, bottom) cover everything outside the frame without
        // overlapping it, so the mask is not darkened twice anywhere.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        float density = getResources().getDisplayMetrics().density;
        // Corner length and thickness are set in dp and turned into pixels here, so the marks keep
        // their look on any screen density.
        int corner = (int) (20 * density);
        int thick = (int) (4 * density);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        // A zero-sized view has no frame to animate, and the modulo below would divide by zero.
        if (side > 0) {
            // At density 3 the line moves 9 px per frame; with side 648, offset 639 moves to 648 %
            // 648 = 0, so the line wraps back to the top.
            lineOffset = (lineOffset + Math.max(1, (int) (3 * density))) % side;
            int y = frame.top + lineOffset;
            canvas.drawRect(frame.left + thick, y, frame.right - thick, y + Math.max(1, (int) (2 * density)), paint);
            // Only the frame rectangle is invalidated, so the dimmed bands outside it are not
            // redrawn by this loop.
            postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}

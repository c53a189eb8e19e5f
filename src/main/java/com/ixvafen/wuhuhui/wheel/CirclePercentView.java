/*
 * Draws a progress ring: a pale full-circle track and, over it, a darker arc that starts at the
 * top with a sweep proportional to the percentage. setPercentage clamps and stores the value, then
 * requests a redraw.
 */
package com.ixvafen.wuhuhui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc, from the top clockwise, shows a percentage (0 to 100).
 */
public class CirclePercentView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percentage;

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 6 dp, converted to pixels for the screen density.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setPercentage(float percentage) {
        // Values outside 0 to 100 are clamped, so 150 draws a full ring and -5 draws no arc.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the line inside the view instead of clipping it at
        // the edges.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(0xFFE8E2F8);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFF7B5CD6);
        // -90 degrees is twelve o'clock; 25 percent sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360 * percentage / 100, false, paint);
    }
}

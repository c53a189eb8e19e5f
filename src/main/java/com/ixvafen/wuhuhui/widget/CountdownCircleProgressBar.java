package com.ixvafen.wuhuhui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The splash screen's skip ring: a circle whose arc runs out over the countdown time.
 */
public class CountdownCircleProgressBar extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Defaults to 3 seconds unless setTimeMillis is called before play().
     */
    private long timeMillis = 3000;
    private float progress = 1f;
    private ValueAnimator animator;

    public CountdownCircleProgressBar(Context context) {
        this(context, null);
    }

    public CountdownCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(Color.parseColor("#66000000"));
        arcPaint.setColor(Color.parseColor("#FFC107"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        // Clickable so the view takes taps itself.
        setClickable(true);
    }

    public void setTimeMillis(long timeMillis) {
        // Takes effect at the next play(). A countdown already running keeps its duration.
        this.timeMillis = timeMillis;
    }

    /**
     * Starts the ring from full; it is empty once timeMillis has passed.
     */
    public void play() {
        // Cancels any earlier run so two animators do not both set progress.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(1f, 0f).setDuration(timeMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Falls linearly from 1 to 0. For example, 1500 ms into 3000 ms it is 0.5, a half
                // ring.
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled so the animator stops redrawing a view that is no longer shown.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = arcPaint.getStrokeWidth();
        // The circle fits the shorter side and is centred.
        float size = Math.min(getWidth(), getHeight());
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, backPaint);
        // Inset by half the stroke so the arc stays within the filled circle.
        oval.set((getWidth() - size) / 2f + stroke / 2, (getHeight() - size) / 2f + stroke / 2,
                (getWidth() + size) / 2f - stroke / 2, (getHeight() + size) / 2f - stroke / 2);
        canvas.drawArc(oval, -90, 360 * progress, false, arcPaint);
    }
}

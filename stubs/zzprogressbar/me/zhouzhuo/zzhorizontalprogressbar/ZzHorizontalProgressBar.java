package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ZzHorizontalProgressBar (not served): a rounded horizontal bar filled to
 * progress / max (max 100 unless set).
 */
public class ZzHorizontalProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFE8E2F8);
        canvas.drawRoundRect(rect, r, r, paint);
        float part = max <= 0 ? 0 : Math.max(0, Math.min(1f, progress / (float) max));
        rect.right = getWidth() * part;
        paint.setColor(0xFF7B5CD6);
        canvas.drawRoundRect(rect, r, r, paint);
    }
}

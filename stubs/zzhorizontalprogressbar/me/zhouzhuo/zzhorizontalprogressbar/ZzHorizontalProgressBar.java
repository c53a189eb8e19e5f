package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ZzHorizontalProgressBar (me.zhouzhuo, not served): a rounded horizontal bar that
 * fills progress out of max (100 unless set) of its width.
 */
public class ZzHorizontalProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public ZzHorizontalProgressBar(Context context) {
        super(context);
    }

    /**
     * This stub ignores the XML attributes; the real ZzHorizontalProgressBar reads its own
     * attributes, such as max, progress and colors.
     */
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

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        paint.setColor(0xFFE5E5E5);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        if (max > 0 && progress > 0) {
            paint.setColor(0xFF8E6CF5);
            canvas.drawRoundRect(0, 0, getWidth() * Math.min(progress, max) / (float) max, getHeight(), r, r, paint);
        }
    }
}

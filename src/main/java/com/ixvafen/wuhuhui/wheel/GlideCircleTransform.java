/*
 * A Glide transformation that centre-crops the source to its largest square and paints it as a
 * circle through a bitmap shader. When the border width is positive, it also strokes a coloured
 * ring on the edge. The border width and colour feed the disk cache key, equals and hashCode.
 * Glide therefore keeps transforms with different borders apart and treats identical ones as the
 * same.
 */
package com.ixvafen.wuhuhui.wheel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that crops the image to a circle and rings it with a border of the given
 * width (dp) and colour.
 */
public class GlideCircleTransform extends BitmapTransformation {
    private final float borderWidth;
    private final int borderColor;

    public GlideCircleTransform(Context context, int borderWidth, int borderColor) {
        // Stored in pixels, e.g. 2 dp at density 3 becomes 6 px.
        this.borderWidth = borderWidth * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Taking the bitmap from Glide's pool lets memory be reused; the output size comes from
        // the source's shorter side, not from outWidth and outHeight.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Shader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the source so its centre lands on the square. Example: a 200x100 image gives size
        // 100 and moves 50 px left.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        float r = size / 2f;
        // A circle of radius size/2 at the centre fills the square's inscribed circle; the corners
        // are not painted.
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // A radius of r minus half the stroke keeps the whole ring inside the bitmap.
            canvas.drawCircle(r, r, r - borderWidth / 2f, border);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key must change whenever the output would, or the disk cache could return a bitmap
        // with another border.
        messageDigest.update(("GlideCircleTransform" + borderWidth + borderColor).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform && ((GlideCircleTransform) o).borderWidth == borderWidth
                && ((GlideCircleTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal transforms have equal hashes.
        return (int) (borderWidth * 31) + borderColor;
    }
}

package com.ixvafen.wuhuhui.TraoUtil;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * A flying card's path: a quadratic Bezier curve from start to end that bows out sideways, with
 * its control point level with the end and above the start.
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {
    @Override
    public PointF evaluate(float t, PointF start, PointF end) {
        float cx = start.x, cy = end.y;
        float u = 1 - t;
        // u²·start + 2ut·control + t²·end; e.g. start (0,100), end (100,0), t 0.5 gives (25,25).
        return new PointF(u * u * start.x + 2 * u * t * cx + t * t * end.x,
                u * u * start.y + 2 * u * t * cy + t * t * end.y);
    }
}

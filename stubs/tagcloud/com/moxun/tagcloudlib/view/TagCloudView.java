package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for TagCloudView (com.moxun.tagcloudlib, not served): lays the adapter's tags out on a
 * sphere seen from the front, nearer tags larger and clearer, and reports a tap on a tag.
 */
public class TagCloudView extends ViewGroup {
    private TagsAdapter adapter;
    private OnTagClickListener listener;

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    public TagCloudView(Context context) {
        super(context);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(getContext(), i, this);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(TagCloudView.this, v, position);
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    /**
     * Spreads the tags evenly over a sphere (a Fibonacci spiral) and projects it onto the view.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The tags get fixed places and never move in this stub, unlike the library's
        // TagCloudView, which rotates the sphere on its own and lets the user drag it round.
        int n = getChildCount();
        float cx = (r - l) / 2f, cy = (b - t) / 2f;
        float radius = Math.min(cx, cy) * 0.75f;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            double y = n == 1 ? 0 : 1 - 2.0 * i / (n - 1);
            double ring = Math.sqrt(1 - y * y);
            double angle = i * Math.PI * (3 - Math.sqrt(5));
            double x = Math.cos(angle) * ring, z = Math.sin(angle) * ring;
            float depth = (float) (z + 2) / 3f;
            if (adapter != null) depth = Math.min(1f, depth + 0.05f * (adapter.getPopularity(i) - 1));
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int left = Math.round(cx + (float) x * radius - w / 2f);
            int top = Math.round(cy - (float) y * radius - h / 2f);
            child.layout(left, top, left + w, top + h);
            child.setScaleX(depth);
            child.setScaleY(depth);
            child.setAlpha(0.4f + 0.6f * depth);
            child.setTranslationZ(depth);
        }
    }
}

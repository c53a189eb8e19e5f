/*
 * Lets a caller switch off the row's own scrolling and hear about every change of scroll position.
 */
package com.ixvafen.wuhuhui.TraoUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A row of cards that scrolls sideways, reports its scrolling, and can be held still while a
 * picked card flies.
 */
public class SlideScrollView extends HorizontalScrollView {
    private boolean slide = true;
    private OnScrollListener listener;

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public SlideScrollView(Context context) {
        super(context);
    }

    public SlideScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    public void setScrollChangedListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While slide is false, the row neither intercepts nor handles touches, so touches go on
        // to its children and the row cannot be dragged.
        return slide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide && super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after the view has updated its own state; l and oldl are the new and the previous
        // horizontal offsets.
        if (listener != null) listener.onScroll(l, t, oldl, oldt);
    }
}

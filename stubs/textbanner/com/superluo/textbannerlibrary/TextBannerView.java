package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for TextBannerView (not served): shows its lines one at a time, moving to the next
 * every three seconds while started.
 */
public class TextBannerView extends TextView {
    private static final long INTERVAL = 3000;
    private java.util.List<String> datas = new java.util.ArrayList<>();
    private int index;
    private boolean started;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (datas.isEmpty()) return;
            index = (index + 1) % datas.size();
            // The line switches at once with no slide or fade, unlike the library's
            // TextBannerView, which animates each change.
            setText(datas.get(index));
            postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
    }

    public void setDatas(java.util.List<String> datas) {
        this.datas = new java.util.ArrayList<>(datas);
        index = 0;
        setText(this.datas.isEmpty() ? "" : this.datas.get(0));
        if (started) startViewAnimator();
    }

    public void startViewAnimator() {
        started = true;
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    public void stopViewAnimator() {
        started = false;
        removeCallbacks(next);
    }
}

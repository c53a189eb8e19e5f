package com.ixvafen.wuhuhui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down into a label, "3s", "2s", ..., and writes "进入" when the time is up.
 */
public class TimeCount extends CountDownTimer {
    private final TextView textView;

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up, so 2500 ms left shows "3s". Every tick has time left, so "0s" never appears
        // before onFinish.
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText("进入");
    }
}

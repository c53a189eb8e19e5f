/*
 * Displays the elapsed time since a base instant on the elapsed-realtime clock. A Runnable that
 * posts itself again refreshes the text every TICK milliseconds while the running flag is set.
 * start and stop set that flag and clear any queued ticks, and setBase moves the origin and
 * repaints at once.
 */
package com.ixvafen.wuhuhui.record;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A recording clock: shows the time since its base (a SystemClock.elapsedRealtime value) as
 * minutes:seconds:milliseconds, e.g. "01:05:300", while it runs; stopped, it keeps the last time.
 */
public class Chronometer extends AppCompatTextView {
    private static final long TICK = 100;
    private long base;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once stop has cleared the flag, even if a tick was already queued.
            if (!running) return;
            update();
            postDelayed(this, TICK);
        }
    };

    public Chronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        base = SystemClock.elapsedRealtime();
        update();
    }

    public void setBase(long base) {
        this.base = base;
        update();
    }

    public long getBase() {
        return base;
    }

    public void start() {
        running = true;
        // Removing any queued tick first keeps a repeated start from running two chains at once.
        removeCallbacks(tick);
        post(tick);
    }

    public void stop() {
        // Paints the final reading once, so the frozen text matches the moment of stopping.
        if (running) update();
        running = false;
        removeCallbacks(tick);
    }

    private void update() {
        // A base in the future shows as zero. Example: 65300 ms gives 1 minute, 65 % 60 = 5
        // seconds and 300 ms, so "01:05:300". Minutes are not wrapped at 60.
        long millis = Math.max(0, SystemClock.elapsedRealtime() - base);
        setText(String.format(Locale.US, "%02d:%02d:%03d", millis / 60000, millis / 1000 % 60, millis % 1000));
    }
}

package com.shuyu.waveview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Stand-in for waveview's AudioPlayer: plays a URL or file with MediaPlayer and reports to the
 * handler: 2 started, 1 every 10 ms while playing, 0 finished, -28 failed.
 */
public class AudioPlayer {
    public static final int HANDLER_PLAYING = 1;
    public static final int HANDLER_PREPARED = 2;
    public static final int HANDLER_COMPLETE = 0;
    public static final int HANDLER_ERROR = -28;
    private final Handler handler;
    private MediaPlayer player;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                handler.sendEmptyMessage(HANDLER_PLAYING);
                handler.postDelayed(this, 10);
            }
        }
    };

    public AudioPlayer(Context context, Handler handler) {
        this.handler = handler;
    }

    public void playUrl(String url) {
        stop();
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                handler.sendEmptyMessage(HANDLER_PREPARED);
                handler.post(tick);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(tick);
                handler.sendEmptyMessage(HANDLER_COMPLETE);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                handler.removeCallbacks(tick);
                handler.sendEmptyMessage(HANDLER_ERROR);
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            handler.sendEmptyMessage(HANDLER_ERROR);
        }
    }

    public void pause() {
        handler.removeCallbacks(tick);
        if (player != null && player.isPlaying()) player.pause();
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

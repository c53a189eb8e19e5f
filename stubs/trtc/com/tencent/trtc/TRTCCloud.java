package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stand-in for Tencent's real-time audio engine, whose media server and device audio can't be had
 * here: it keeps which room this device is in and whether its microphone is on, and answers
 * entering and leaving a room on the main thread as the engine does. No sound goes anywhere.
 */
public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private boolean localAudio;
    private boolean earMonitoring;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) instance.listener = null;
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** Enters the room of params; a room needs a user and a room number above 0. */
    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A bad room reaches only onError here, while TRTC also reports a failed entry as
                // onEnterRoom below 0.
                if (params.userId == null || params.userId.isEmpty() || params.roomId <= 0) {
                    if (listener != null) listener.onError(-3318, "进房参数错误", new Bundle());
                    return;
                }
                room = params;
                if (listener != null) listener.onEnterRoom(SystemClock.elapsedRealtime() - start);
            }
        });
    }

    public void exitRoom() {
        if (room == null) return;
        room = null;
        localAudio = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onExitRoom(0);
            }
        });
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void enableAudioEarMonitoring(boolean enable) {
        earMonitoring = enable;
    }
}

/*
 * Wraps one TRTCCloud together with the room parameters and scene it enters with, and relays two
 * of the room's events, entering and errors, to a TRTCCloudManagerListener. A screen calls
 * initTRTCManager, then enterRoom and, when the microphone should be on, startLocalAudio; when
 * done it calls exitRoom and then destroy. initTRTCManager must run before enterRoom for the enter
 * result to be relayed. Both listeners are optional and may be set at any time, because each one
 * is checked for null when it is used.
 */
package com.ixvafen.wuhuhui.TRTC;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * Runs one TRTC room for a call screen: enters and leaves it, switches the microphone and passes
 * the room's events on to the screen.
 */
public class TRTCCloudManager {
    private final TRTCCloud mTRTCCloud;
    private final TRTCCloudDef.TRTCParams mTRTCParams;
    private final int mAppScene;
    private IView mViewListener;
    private TRTCCloudManagerListener mTRTCListener;

    public TRTCCloudManager(TRTCCloud trtcCloud, TRTCCloudDef.TRTCParams trtcParams, int appScene) {
        mTRTCCloud = trtcCloud;
        mTRTCParams = trtcParams;
        // Passed unchanged to TRTCCloud.enterRoom.
        mAppScene = appScene;
    }

    public void setViewListener(IView viewListener) {
        mViewListener = viewListener;
    }

    public void setTRTCListener(TRTCCloudManagerListener trtcListener) {
        mTRTCListener = trtcListener;
    }

    /** Listens to the room; a voice call captures and receives only audio. */
    public void initTRTCManager(boolean customCapture, boolean receivedVideo, boolean receivedAudio) {
        // Replaces any listener set earlier on the same TRTCCloud.
        mTRTCCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                if (mTRTCListener != null) mTRTCListener.onEnterRoom(result);
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                if (mTRTCListener != null) mTRTCListener.onError(errCode, errMsg, extraInfo);
            }
        });
    }

    public void startLocalAudio() {
        mTRTCCloud.startLocalAudio();
        // Tells the view that the microphone is on, not muted.
        if (mViewListener != null) mViewListener.onMuteLocalAudio(false);
    }

    public void enableEarMonitoring(boolean enable) {
        mTRTCCloud.enableAudioEarMonitoring(enable);
    }

    public void enterRoom() {
        mTRTCCloud.enterRoom(mTRTCParams, mAppScene);
    }

    public void exitRoom() {
        // Audio capture stops before the room is left.
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.exitRoom();
    }

    public void destroy() {
        // Detaches from TRTCCloud so that no further events are relayed. This does not leave the
        // room; exitRoom does that.
        mTRTCCloud.setListener(null);
        mTRTCListener = null;
        mViewListener = null;
    }

    /** What the screen shows of the local side. */
    public interface IView {
        void onAudioVolumeEvaluationChange(boolean enable);

        void onStartLinkMic();

        void onMuteLocalVideo(boolean mute);

        void onMuteLocalAudio(boolean mute);
    }
}

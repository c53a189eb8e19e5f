package com.ixvafen.wuhuhui.TRTC;

/**
 * Audio settings of a voice call, and the state of the call under way.
 */
public class AudioConfig {
    /**
     * The call's state, sent to the other side as videoState: "0" ringing, "1" cancelled by the
     * caller, "2" declined, "4" answered, "5" hung up; ringing until a call says otherwise.
     */
    public static String Audio_State = "0";
    /**
     * Audio is on unless a screen turns it off.
     */
    private boolean mEnableAudio = true;
    /**
     * Starts off, and this class has no setter, so it stays false here.
     */
    private boolean mEnableEarMonitoring = false;

    public void setEnableAudio(boolean enableAudio) {
        mEnableAudio = enableAudio;
    }

    public boolean isEnableAudio() {
        return mEnableAudio;
    }

    public boolean isEnableEarMonitoring() {
        return mEnableEarMonitoring;
    }
}

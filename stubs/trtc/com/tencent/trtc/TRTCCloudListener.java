package com.tencent.trtc;

import android.os.Bundle;

/**
 * Stand-in for the engine's events.
 */
public abstract class TRTCCloudListener {
    /** Milliseconds it took to enter, or below 0 when entering failed. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }
}

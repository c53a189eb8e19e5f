package com.ixvafen.wuhuhui.TraoUtil;

/**
 * Told when the shuffle animation has ended.
 */
public interface OnShuffleViewListener {
    /**
     * Called on the UI thread, one loop turn after the animation ends.
     */
    void onShuffleAnimDone();
}

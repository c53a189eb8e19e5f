package com.ixvafen.wuhuhui.TraoUtil;

import android.animation.Animator;

/**
 * An animator listener that does nothing unless a callback is overridden.
 */
public abstract class MyAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Android also calls this after a cancel, so code put here runs either way.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

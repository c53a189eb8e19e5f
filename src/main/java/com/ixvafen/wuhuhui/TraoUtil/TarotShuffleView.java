package com.ixvafen.wuhuhui.TraoUtil;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvafen.wuhuhui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of card backs in the middle of the screen that anim() shuffles: the deck is cut into
 * two halves that slide apart and back together twice, then the listener is told.
 */
public class TarotShuffleView extends FrameLayout {
    /**
     * Even indexes go left and odd right, giving two halves of four.
     */
    private static final int CARDS = 8;
    private final List<View> cards = new ArrayList<>();
    private OnShuffleViewListener listener;

    public TarotShuffleView(Context context) {
        this(context, null);
    }

    public TarotShuffleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int w = ScreenUtil.dip2px(context, 70), h = ScreenUtil.dip2px(context, 120);
        for (int i = 0; i < CARDS; i++) {
            ImageView card = new ImageView(context);
            card.setImageResource(R.drawable.card_back);
            card.setScaleType(ImageView.ScaleType.FIT_XY);
            LayoutParams params = new LayoutParams(w, h, Gravity.CENTER);
            // Each card sits 1 dp above the one before, so the last card added is 7 dp up and
            // drawn on top.
            card.setTranslationY(-i * ScreenUtil.dip2px(context, 1));
            addView(card, params);
            cards.add(card);
        }
    }

    public void setOnShuffleListener(OnShuffleViewListener listener) {
        this.listener = listener;
    }

    public void anim() {
        float apart = ScreenUtil.dip2px(getContext(), 60);
        List<Animator> moves = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            float side = i % 2 == 0 ? -apart : apart;
            // Keyframes 0, side, 0, side, 0: out and back twice in 1600 ms, ending where it
            // started.
            ObjectAnimator move = ObjectAnimator.ofFloat(cards.get(i), "translationX", 0, side, 0, side, 0);
            move.setDuration(1600);
            moves.add(move);
        }
        AnimatorSet set = new AnimatorSet();
        // All cards move at once, so the set ends only when every card is back at 0.
        set.playTogether(moves);
        set.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Told on the next turn of the loop, so a listener set just after anim() hears it.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onShuffleAnimDone();
                    }
                });
            }
        });
        set.start();
    }
}

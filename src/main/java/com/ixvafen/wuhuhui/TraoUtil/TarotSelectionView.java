/*
 * Deals MAX_CARD_COUNT overlapping card views into a sideways-scrolling row and moves picked cards
 * into three slots. A first tap on a card marks it, sets its tag to true and offsets it by 20 dp,
 * and clears the mark on every other card; a second tap on the marked card picks it. A pick tells
 * mCallBack the column and the slot flags as they stood, sets the next slot's flag, hides the
 * card, and flies a separate image along a curve to the slot. Scrolling is held still for the 800
 * ms flight and released when the slot image is shown and turned.
 */
package com.ixvafen.wuhuhui.TraoUtil;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.wuhuhui.R;

/**
 * The three-card picker: MAX_CARD_COUNT card backs fanned out in one sideways-scrolling row.
 * Tapping a card raises it; tapping the raised card flies it into the next empty slot of three and
 * turns it over, after telling mCallBack which slots were already filled.
 */
public class TarotSelectionView extends FrameLayout {
    /**
     * Cards in the row; read when the view is shown.
     */
    public static int MAX_CARD_COUNT;
    /**
     * Told of each pick before the slot flags change; it may be null.
     */
    public OnClickCallBack mCallBack;
    public ImageView mFirstOpenImage, mSecondOpenImage, mThirdOpenImage;
    public TextView tv_first_text, tv_second_text, tv_third_text;
    private final SlideScrollView mScrollView;
    private final FrameLayout mCardContainer;
    private final ImageView mIvTranslate;
    private final View mViewGroup;
    /**
     * Set in order: first, second, third. Once the third is set, further picks are ignored.
     */
    private boolean isFirstViewFilled, isSecondViewFilled, isThirdViewFilled;

    public TarotSelectionView(Context context) {
        this(context, null);
    }

    public TarotSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = inflate(context, R.layout.layout_selection_view, this);
        mScrollView = v.findViewById(R.id.scrollView);
        mCardContainer = v.findViewById(R.id.container);
        mFirstOpenImage = v.findViewById(R.id.first_open_image);
        mSecondOpenImage = v.findViewById(R.id.second_open_image);
        mThirdOpenImage = v.findViewById(R.id.third_open_image);
        tv_first_text = v.findViewById(R.id.tv_first_text);
        tv_second_text = v.findViewById(R.id.tv_second_text);
        tv_third_text = v.findViewById(R.id.tv_third_text);
        mIvTranslate = v.findViewById(R.id.iv_translate);
        mViewGroup = v.findViewById(R.id.view_group);
    }

    /**
     * Deals the row and shows the view; the cards appear 300 ms later.
     */
    public void showTarotSelectionView() {
        // The step between neighbouring cards, used for each left margin; at density 3 it is 45
        // px, so card 4 sits 180 px in.
        int step = ScreenUtil.dip2px(getContext(), 15);
        // Half the screen width in pixels; with 1080 px at density 3, the row gets 495 px of
        // padding on the left and 435 px on the right.
        int half = getResources().getDisplayMetrics().widthPixels / 2;
        // Clears any earlier deal so that cards do not pile up when this is called again.
        mCardContainer.removeAllViews();
        // Column 0 starts at the middle of the screen; the row scrolls to the others.
        mCardContainer.setPadding(half - step, 0, half - ScreenUtil.dip2px(getContext(), 35), 0);
        for (int i = 0; i < MAX_CARD_COUNT; i++) {
            final View card = inflate(getContext(), R.layout.item_card, null);
            // The tag records whether the card is marked. onCardClick casts it to Boolean, so it
            // must be set before any tap.
            card.setTag(false);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = i * step;
            card.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCardClick(card);
                }
            });
            // Cards are added in column order, so a card's child index is its column.
            mCardContainer.addView(card, params);
        }
        setVisibility(View.VISIBLE);
        // The Handler posts on the calling thread's looper, so this must be called from a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewGroup.setVisibility(View.VISIBLE);
            }
        }, 300);
    }

    private void onCardClick(View card) {
        if (!(Boolean) card.getTag()) {
            // First tap: raise this card and lower the others.
            for (int i = 0; i < mCardContainer.getChildCount(); i++) {
                View other = mCardContainer.getChildAt(i);
                other.setTag(false);
                other.setTranslationY(0);
            }
            card.setTag(true);
            // A positive translation moves the card 20 dp down on screen.
            card.setTranslationY(ScreenUtil.dip2px(getContext(), 20));
            return;
        }
        // Once all three slots are taken, a tap on a marked card does nothing.
        if (isThirdViewFilled) return;
        // The first empty slot wins; with the first and second filled, the third is the target.
        ImageView target = !isFirstViewFilled ? mFirstOpenImage : !isSecondViewFilled ? mSecondOpenImage : mThirdOpenImage;
        // Scrolling is held off until fly() ends.
        mScrollView.setSlide(false);
        // Both points are read before the card is hidden, in this view's coordinates.
        PointF from = offsetOf(card), to = offsetOf(target);
        // The card stays hidden and marked after the flight; hidden views take no taps, so it
        // cannot be picked twice.
        card.setVisibility(View.INVISIBLE);
        mIvTranslate.setX(from.x);
        mIvTranslate.setY(from.y);
        mIvTranslate.setAlpha(1f);
        mIvTranslate.setVisibility(View.VISIBLE);
        if (mCallBack != null) {
            // The column is the child index, and the flags passed are the ones from before this
            // pick.
            mCallBack.SuccessThree(mCardContainer.indexOfChild(card), isFirstViewFilled, isSecondViewFilled, isThirdViewFilled);
        }
        // Set now, before the flight, so a pick made during the flight goes to the following slot.
        if (!isFirstViewFilled) isFirstViewFilled = true;
        else if (!isSecondViewFilled) isSecondViewFilled = true;
        else isThirdViewFilled = true;
        fly(from, to, target);
    }

    /** Where a view is, relative to this one. */
    private PointF offsetOf(View view) {
        // The difference of the two screen positions: this view at (0, 200) and the card at (300,
        // 900) give (300, 700).
        int[] mine = new int[2], its = new int[2];
        getLocationOnScreen(mine);
        view.getLocationOnScreen(its);
        return new PointF(its[0] - mine[0], its[1] - mine[1]);
    }

    private void fly(PointF from, PointF to, final View target) {
        // The curve runs from the card to the slot through a control point at the card's x and the
        // slot's y, as BezierEvaluator computes it.
        ValueAnimator anim = ValueAnimator.ofObject(new BezierEvaluator(), from, to);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF p = (PointF) animation.getAnimatedValue();
                mIvTranslate.setX(p.x);
                mIvTranslate.setY(p.y);
            }
        });
        anim.setDuration(800);
        anim.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Scrolling comes back before the reveal animation starts.
                mScrollView.setSlide(true);
                mIvTranslate.setVisibility(View.GONE);
                target.setVisibility(View.VISIBLE);
                // A fresh animator is loaded from resources for each flight and aimed at that
                // slot's image.
                Animator display = AnimatorInflater.loadAnimator(getContext(), R.animator.tarot_rotate_display);
                display.setTarget(target);
                display.start();
            }
        });
        anim.start();
    }
}

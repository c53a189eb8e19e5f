/*
 * Shows five horizontally scrolling rows of face-down tarot cards and lets the user pick cards
 * into five open slots. The constructor inflates the layout and deals MAX_CARD_COUNT cards
 * round-robin across the rows, recording each card's x range. A first tap raises a card and lowers
 * any other raised card in that row. A second tap hides it, flies the single shared mIvTranslate
 * view from its spot to the first empty slot, then flips that view away and the slot image in. The
 * five filled flags, mIvTranslate and the static MAX_CARD_COUNT and mCallBack are shared by all
 * rows, so MAX_CARD_COUNT must be set before inflation.
 */
package com.ixvafen.wuhuhui.TraoUtil;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.ixvafen.wuhuhui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds five parallel sets of fields, one per row, and a numbered suffix always means the same
 * row: mScrollView2, mCardContainer2, mCardLocations2 and resetCardViews2 all serve the cards
 * whose index leaves remainder 1 when divided by 5.
 */
public class TarotFiveSelectionView extends FrameLayout {

    Context mContext;
    /**
     * Each row's scroll view has sliding turned off while a card from it is flying, and
     * startCardTranslateAnim turns sliding back on for all five rows when the flight ends.
     */
    SlideScrollView mScrollView, mScrollView2, mScrollView3, mScrollView4, mScrollView5;

    /**
     * Parents of the card views. Cards are added in dealing order, so a card's child index in its
     * container equals its column, which is its deal index divided by 5.
     */
    FrameLayout mCardContainer, mCardContainer2, mCardContainer3, mCardContainer4, mCardContainer5;

    /**
     * Revealed 300 ms after the whole view becomes visible, in showTarotSelectionView.
     */
    Group mViewGroup;

    /**
     * Mark which of the five open slots already hold a card. They are filled strictly in order
     * from first to fifth, so a set flag implies every earlier one is set too.
     */
    boolean isFirstViewFilled, isSecondViewFilled, isThirdViewFilled, isFourViewFilled, isFiveViewFilled;

    /**
     * One entry per card in the row, in column order, giving the card's horizontal range in the
     * container's content coordinates (left padding included) so it can be compared with a scroll
     * offset plus half the screen width.
     */
    List<CardXLocation> mCardLocations = new ArrayList<>();
    List<CardXLocation> mCardLocations2 = new ArrayList<>();
    List<CardXLocation> mCardLocations3 = new ArrayList<>();
    List<CardXLocation> mCardLocations4 = new ArrayList<>();
    List<CardXLocation> mCardLocations5 = new ArrayList<>();

    /**
     * The only flying card for all rows. It is moved to the tapped card's screen position,
     * animated to a slot and then rotated away by cardDanceAnim.
     */
    ImageView mIvTranslate;
    /**
     * Slot targets. Their current x and y are read at the start of each flight as the end point,
     * and the slot is made visible when its flip-in animation starts.
     */
    public ImageView mFirstOpenImage, mSecondOpenImage, mThirdOpenImage, mFourOpenImage, mFiveOpenImage;
    public TextView tv_first_text, tv_second_text, tv_third_text, tv_four_text, tv_five_text;
    /**
     * Half of the display width in pixels. It is set in initView before dealCards runs, because
     * dealCards derives both container paddings from it.
     */
    int mScreenHalfWidth = 0;
    /**
     * Read only while the constructor runs, through dealCards, so it has to be set before this
     * view is inflated. With 0 no cards are created, and later changes do not rebuild the rows.
     */
    public static int MAX_CARD_COUNT;

    /**
     * Static, so one callback is shared by every instance of this view. It is checked for null
     * before each use, and a null value only skips the notification.
     */
    public static OnClickCallBack mCallBack;

    public TarotFiveSelectionView(Context context) {
        super(context, null);
        initView(context);
    }

    public TarotFiveSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    public TarotFiveSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here. Views are looked up from the inflated layout, scroll listeners
     * are attached, the half width is measured and the cards are dealt, in that order.
     */
    public void initView(Context context) {
        this.mContext = context;
        // Inflating with this as root attaches the layout directly to the view, so v is this view
        // and every lookup below searches the inflated children.
        View v = inflate(context, R.layout.layout_selection_view_five, this);
        mScrollView = v.findViewById(R.id.scrollView);
        mScrollView2 = v.findViewById(R.id.scrollView2);
        mScrollView3 = v.findViewById(R.id.scrollView3);
        mScrollView4 = v.findViewById(R.id.scrollView4);
        mScrollView5 = v.findViewById(R.id.scrollView5);
        mCardContainer = v.findViewById(R.id.container);
        mCardContainer2 = v.findViewById(R.id.container2);
        mCardContainer3 = v.findViewById(R.id.container3);
        mCardContainer4 = v.findViewById(R.id.container4);
        mCardContainer5 = v.findViewById(R.id.container5);
        mFirstOpenImage = v.findViewById(R.id.first_open_image);
        mSecondOpenImage = v.findViewById(R.id.second_open_image);
        mThirdOpenImage = v.findViewById(R.id.third_open_image);
        mFourOpenImage = v.findViewById(R.id.four_open_image);
        mFiveOpenImage = v.findViewById(R.id.five_open_image);
        tv_first_text = v.findViewById(R.id.tv_first_text);
        tv_second_text = v.findViewById(R.id.tv_second_text);
        tv_third_text = v.findViewById(R.id.tv_third_text);
        tv_four_text = v.findViewById(R.id.tv_four_text);
        tv_five_text = v.findViewById(R.id.tv_five_text);
        mIvTranslate = v.findViewById(R.id.iv_translate);
        mViewGroup = v.findViewById(R.id.view_group);
        mScrollView.setScrollChangedListener(new SlideScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // Adding half the screen width to the scroll offset gives the content x under the
                // screen's horizontal center. That is the same coordinate system as startX and
                // endX, and the loop stops at the first range containing it.
                int xPlus = mScreenHalfWidth + l;
                for (int i = 0; i < mCardLocations.size(); i++) {
                    CardXLocation location = mCardLocations.get(i);
                    if (xPlus >= location.startX && xPlus < location.endX) {
                        break;
                    }
                }
            }
        });
        mScrollView2.setScrollChangedListener(new SlideScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                int xPlus = mScreenHalfWidth + l;
                for (int i = 0; i < mCardLocations2.size(); i++) {
                    CardXLocation location = mCardLocations2.get(i);
                    if (xPlus >= location.startX && xPlus < location.endX) {
                        break;
                    }
                }
            }
        });
        mScrollView3.setScrollChangedListener(new SlideScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                int xPlus = mScreenHalfWidth + l;
                for (int i = 0; i < mCardLocations3.size(); i++) {
                    CardXLocation location = mCardLocations3.get(i);
                    if (xPlus >= location.startX && xPlus < location.endX) {
                        break;
                    }
                }
            }
        });
        mScrollView4.setScrollChangedListener(new SlideScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                int xPlus = mScreenHalfWidth + l;
                for (int i = 0; i < mCardLocations4.size(); i++) {
                    CardXLocation location = mCardLocations4.get(i);
                    if (xPlus >= location.startX && xPlus < location.endX) {
                        break;
                    }
                }
            }
        });
        mScrollView5.setScrollChangedListener(new SlideScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                int xPlus = mScreenHalfWidth + l;
                for (int i = 0; i < mCardLocations5.size(); i++) {
                    CardXLocation location = mCardLocations5.get(i);
                    if (xPlus >= location.startX && xPlus < location.endX) {
                        break;
                    }
                }
            }
        });
        // Uses the full display width, not this view's measured width, because it runs in the
        // constructor before any layout pass.
        mScreenHalfWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        dealCards(context);

    }

    /**
     * Builds the deck once. For MAX_CARD_COUNT 12, row 0 gets cards 0, 5 and 10 in columns 0 to 2,
     * row 1 gets 1, 6 and 11, and rows 2 to 4 get two cards each.
     */
    public void dealCards(Context context) {
        // The horizontal step between neighbouring cards, and the width of each card's hit range
        // in the location lists.
        int cardWidth = ScreenUtil.dip2px(mContext, 15);
        int paddingRight = mScreenHalfWidth - ScreenUtil.dip2px(mContext, 35);
        // With the left padding at half the width minus half a step, column 0 sits centred under
        // the screen middle at scroll 0. If dip2px gives 45px for 15dp on a 1080px screen, the
        // left padding is 540 - 22 = 518px.
        int paddingLeft = mScreenHalfWidth - cardWidth / 2;
        mCardContainer.setPadding(paddingLeft, 0, paddingRight, 0);
        mCardContainer2.setPadding(paddingLeft, 0, paddingRight, 0);
        mCardContainer3.setPadding(paddingLeft, 0, paddingRight, 0);
        mCardContainer4.setPadding(paddingLeft, 0, paddingRight, 0);
        mCardContainer5.setPadding(paddingLeft, 0, paddingRight, 0);
        // Only the location lists are cleared here, and they are refilled in the loop in the same
        // order as the cards are added.
        mCardLocations.clear();
        mCardLocations2.clear();
        mCardLocations3.clear();
        mCardLocations4.clear();
        mCardLocations5.clear();

        // Card i goes to row i % 5 and column i / 5. A count of 0 or less deals nothing and leaves
        // every row empty.
        for (int i = 0; i < MAX_CARD_COUNT; i++) {
            View itemView = inflate(context, R.layout.item_card, null);
            // Every card starts with a Boolean tag of false. The click handler unboxes getTag() as
            // a Boolean, so a card without a tag would throw there; true means the card is
            // currently raised.
            itemView.setTag(false);
            // The loop variable changes on each pass, so the listener captures this effectively
            // final copy to remember the card's own index.
            int j = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch for each remainder repeats the same steps with its row's scroll
                    // view and reset method. Only this remainder-0 branch is commented in detail.
                    if (j % 5 == 0) {
                        // A second tap on an already raised card picks it. A first tap falls
                        // through to the raising code below.
                        if ((Boolean) itemView.getTag()) {
                            // Stops this row from scrolling while the card flies, so the row
                            // cannot move under the animation. Sliding comes back for all rows
                            // when the flight ends.
                            mScrollView.setSlide(false);
                            int[] location = new int[2];
                            // The card's on-screen corner becomes the flight's start point,
                            // because the flying view sits outside the row's scroll container.
                            itemView.getLocationOnScreen(location);
                            mIvTranslate.setX(location[0]);
                            mIvTranslate.setY(location[1]);
                            // Hidden rather than removed, so the card keeps its slot in the
                            // container and the column-to-child-index mapping used by the reset
                            // methods still holds.
                            itemView.setVisibility(View.INVISIBLE);
                            mIvTranslate.setAlpha(1f);
                            mIvTranslate.setVisibility(View.VISIBLE);
                            if (mCallBack != null) {
                                // Runs before the flags below are updated, so the receiver sees
                                // which slots were filled before this pick. The first argument is
                                // the card's column in its row, for example 2 for card 12.
                                mCallBack.Success((int) Math.floor(j / 5), isFirstViewFilled, isSecondViewFilled, isThirdViewFilled, isFourViewFilled, isFiveViewFilled);
                            }
                            // Picks the first empty slot in order. When all five are already
                            // filled, none of these branches runs, yet the card has still been
                            // hidden and the flying view shown at its spot.
                            if (!isFirstViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFirstOpenImage);
                                isFirstViewFilled = true;
                            } else if (!isSecondViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mSecondOpenImage);
                                isSecondViewFilled = true;
                            } else if (!isThirdViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mThirdOpenImage);
                                isThirdViewFilled = true;
                            } else if (!isFourViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFourOpenImage);
                                isFourViewFilled = true;
                            } else if (!isFiveViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFiveOpenImage);
                                isFiveViewFilled = true;
                            }
                            return;
                        }
                        // First tap: mark the card raised and shift it 20dp down, since a positive
                        // y translation moves a view down.
                        itemView.setTag(true);
                        itemView.setTranslationY(ScreenUtil.dip2px(mContext, 20));
                        // Passes the column, which equals this card's child index in the row's
                        // container, so every other raised card in the row is lowered while this
                        // one stays up.
                        resetCardViews((int) Math.floor(j / 5));
                    } else if (j % 5 == 1) {
                        if ((Boolean) itemView.getTag()) {
                            mScrollView2.setSlide(false);
                            int[] location = new int[2];
                            itemView.getLocationOnScreen(location);
                            mIvTranslate.setX(location[0]);
                            mIvTranslate.setY(location[1]);
                            itemView.setVisibility(View.INVISIBLE);
                            mIvTranslate.setAlpha(1f);
                            mIvTranslate.setVisibility(View.VISIBLE);

                            if (mCallBack != null) {
                                mCallBack.Success((int) Math.floor(j / 5), isFirstViewFilled, isSecondViewFilled, isThirdViewFilled, isFourViewFilled, isFiveViewFilled);
                            }
                            if (!isFirstViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFirstOpenImage);
                                isFirstViewFilled = true;
                            } else if (!isSecondViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mSecondOpenImage);
                                isSecondViewFilled = true;
                            } else if (!isThirdViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mThirdOpenImage);
                                isThirdViewFilled = true;
                            } else if (!isFourViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFourOpenImage);
                                isFourViewFilled = true;
                            } else if (!isFiveViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFiveOpenImage);
                                isFiveViewFilled = true;
                            }
                            return;
                        }
                        itemView.setTag(true);
                        itemView.setTranslationY(ScreenUtil.dip2px(mContext, 20));
                        resetCardViews2((int) Math.floor(j / 5));
                    } else if (j % 5 == 2) {
                        if ((Boolean) itemView.getTag()) {
                            mScrollView3.setSlide(false);
                            int[] location = new int[2];
                            itemView.getLocationOnScreen(location);
                            mIvTranslate.setX(location[0]);
                            mIvTranslate.setY(location[1]);
                            itemView.setVisibility(View.INVISIBLE);
                            mIvTranslate.setAlpha(1f);
                            mIvTranslate.setVisibility(View.VISIBLE);
                            if (mCallBack != null) {
                                mCallBack.Success((int) Math.floor(j / 5), isFirstViewFilled, isSecondViewFilled, isThirdViewFilled, isFourViewFilled, isFiveViewFilled);
                            }
                            if (!isFirstViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFirstOpenImage);
                                isFirstViewFilled = true;
                            } else if (!isSecondViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mSecondOpenImage);
                                isSecondViewFilled = true;
                            } else if (!isThirdViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mThirdOpenImage);
                                isThirdViewFilled = true;
                            } else if (!isFourViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFourOpenImage);
                                isFourViewFilled = true;
                            } else if (!isFiveViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFiveOpenImage);
                                isFiveViewFilled = true;
                            }
                            return;
                        }
                        itemView.setTag(true);
                        itemView.setTranslationY(ScreenUtil.dip2px(mContext, 20));
                        resetCardViews3((int) Math.floor(j / 5));
                    } else if (j % 5 == 3) {
                        if ((Boolean) itemView.getTag()) {
                            mScrollView4.setSlide(false);
                            int[] location = new int[2];
                            itemView.getLocationOnScreen(location);
                            mIvTranslate.setX(location[0]);
                            mIvTranslate.setY(location[1]);
                            itemView.setVisibility(View.INVISIBLE);
                            mIvTranslate.setAlpha(1f);
                            mIvTranslate.setVisibility(View.VISIBLE);

                            if (mCallBack != null) {
                                mCallBack.Success((int) Math.floor(j / 5), isFirstViewFilled, isSecondViewFilled, isThirdViewFilled, isFourViewFilled, isFiveViewFilled);
                            }
                            if (!isFirstViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFirstOpenImage);
                                isFirstViewFilled = true;
                            } else if (!isSecondViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mSecondOpenImage);
                                isSecondViewFilled = true;
                            } else if (!isThirdViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mThirdOpenImage);
                                isThirdViewFilled = true;
                            } else if (!isFourViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFourOpenImage);
                                isFourViewFilled = true;
                            } else if (!isFiveViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFiveOpenImage);
                                isFiveViewFilled = true;
                            }
                            return;
                        }
                        itemView.setTag(true);
                        itemView.setTranslationY(ScreenUtil.dip2px(mContext, 20));
                        resetCardViews4((int) Math.floor(j / 5));
                    } else if (j % 5 == 4) {
                        if ((Boolean) itemView.getTag()) {
                            mScrollView5.setSlide(false);
                            int[] location = new int[2];
                            itemView.getLocationOnScreen(location);
                            mIvTranslate.setX(location[0]);
                            mIvTranslate.setY(location[1]);
                            itemView.setVisibility(View.INVISIBLE);
                            mIvTranslate.setAlpha(1f);
                            mIvTranslate.setVisibility(View.VISIBLE);
                            if (mCallBack != null) {
                                mCallBack.Success((int) Math.floor(j / 5), isFirstViewFilled, isSecondViewFilled, isThirdViewFilled, isFourViewFilled, isFiveViewFilled);
                            }
                            if (!isFirstViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFirstOpenImage);
                                isFirstViewFilled = true;
                            } else if (!isSecondViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mSecondOpenImage);
                                isSecondViewFilled = true;
                            } else if (!isThirdViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mThirdOpenImage);
                                isThirdViewFilled = true;
                            } else if (!isFourViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFourOpenImage);
                                isFourViewFilled = true;
                            } else if (!isFiveViewFilled) {
                                startCardTranslateAnim(mIvTranslate, mFiveOpenImage);
                                isFiveViewFilled = true;
                            }
                            return;
                        }
                        itemView.setTag(true);
                        itemView.setTranslationY(ScreenUtil.dip2px(mContext, 20));
                        resetCardViews5((int) Math.floor(j / 5));
                    }
                }
            });
            // Cards wrap their content, and only the left margin places them, so neighbours
            // overlap when a card is wider than one step.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The column times the step, for example 2 * 45 = 90px for card 10 or 11 under the
            // 45px step above. j / 5 is already integer division, so the floor keeps the same
            // value.
            params.leftMargin = (int) (Math.floor(i / 5) * cardWidth);
            itemView.setLayoutParams(params);
            if (i % 5 == 0) {
                mCardContainer.addView(itemView);
                CardXLocation location = new CardXLocation();
                // The range starts at the card's margin plus the container's left padding and
                // spans one step. With 518px padding, column 2 covers 608 up to but not including
                // 653.
                location.startX = params.leftMargin + paddingLeft;
                location.endX = params.leftMargin + paddingLeft + cardWidth;
                mCardLocations.add(location);
            } else if (i % 5 == 1) {
                mCardContainer2.addView(itemView);
                CardXLocation location = new CardXLocation();
                location.startX = params.leftMargin + paddingLeft;
                location.endX = params.leftMargin + paddingLeft + cardWidth;
                mCardLocations2.add(location);
            } else if (i % 5 == 2) {
                mCardContainer3.addView(itemView);
                CardXLocation location = new CardXLocation();
                location.startX = params.leftMargin + paddingLeft;
                location.endX = params.leftMargin + paddingLeft + cardWidth;
                mCardLocations3.add(location);
            } else if (i % 5 == 3) {
                mCardContainer4.addView(itemView);
                CardXLocation location = new CardXLocation();
                location.startX = params.leftMargin + paddingLeft;
                location.endX = params.leftMargin + paddingLeft + cardWidth;
                mCardLocations4.add(location);
            } else if (i % 5 == 4) {
                mCardContainer5.addView(itemView);
                CardXLocation location = new CardXLocation();
                location.startX = params.leftMargin + paddingLeft;
                location.endX = params.leftMargin + paddingLeft + cardWidth;
                mCardLocations5.add(location);
            }
        }

    }

    /**
     * Makes this view visible at once and shows the layout group 300 ms later.
     */
    public void showTarotSelectionView() {
        setVisibility(View.VISIBLE);
        // A Handler built without a Looper uses the calling thread's Looper, so this must be
        // called on a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewGroup.setVisibility(View.VISIBLE);
            }
        }, 300);
    }


    /**
     * Lowers every raised card in row 0 except the one at child index position. The other four
     * reset methods do the same for their own rows.
     */
    private void resetCardViews(int position) {
        int count = mCardContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = mCardContainer.getChildAt(i);
            // 将其他卡片恢复初始位置
            if (position != i) {
                // Only raised cards are touched, so cards that are already down, or hidden after a
                // pick, keep their state.
                if ((Boolean) childView.getTag()) {
                    childView.setTranslationY(0);
                    childView.setTag(false);
                }
            }
        }
    }

    private void resetCardViews2(int position) {
        int count = mCardContainer2.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = mCardContainer2.getChildAt(i);
            // 将其他卡片恢复初始位置
            if (position != i) {
                if ((Boolean) childView.getTag()) {
                    childView.setTranslationY(0);
                    childView.setTag(false);
                }
            }
        }
    }

    private void resetCardViews3(int position) {
        int count = mCardContainer3.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = mCardContainer3.getChildAt(i);
            // 将其他卡片恢复初始位置
            if (position != i) {
                if ((Boolean) childView.getTag()) {
                    childView.setTranslationY(0);
                    childView.setTag(false);
                }
            }
        }
    }

    private void resetCardViews4(int position) {
        int count = mCardContainer4.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = mCardContainer4.getChildAt(i);
            // 将其他卡片恢复初始位置
            if (position != i) {
                if ((Boolean) childView.getTag()) {
                    childView.setTranslationY(0);
                    childView.setTag(false);
                }
            }
        }
    }

    private void resetCardViews5(int position) {
        int count = mCardContainer5.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = mCardContainer5.getChildAt(i);
            // 将其他卡片恢复初始位置
            if (position != i) {
                if ((Boolean) childView.getTag()) {
                    childView.setTranslationY(0);
                    childView.setTag(false);
                }
            }
        }
    }

    /**
     * Moves sourceView from its current position to targetView's position along the path that
     * BezierEvaluator computes between the two points, then starts the flip.
     */
    private void startCardTranslateAnim(View sourceView, View targetView) {
        // Both end points are read once, at the start. Moving the slot view later does not change
        // the path of a flight already running.
        ValueAnimator anim = ValueAnimator.ofObject(new BezierEvaluator(),
                new PointF(sourceView.getX(), sourceView.getY()),
                new PointF(targetView.getX(), targetView.getY()));
        // Each frame writes the interpolated point back to the flying view, which is what actually
        // moves it.
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                sourceView.setX(pointF.x);
                sourceView.setY(pointF.y);
            }
        });
        // One second of flight, after which the end listener takes over.
        anim.setDuration(1000);
        anim.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // All five rows are re-enabled, not only the row the card came from. Each pick
                // turns off sliding for just its own row, so this also resets rows that were not
                // touched.
                mScrollView.setSlide(true);
                mScrollView2.setSlide(true);
                mScrollView3.setSlide(true);
                mScrollView4.setSlide(true);
                mScrollView5.setSlide(true);
                // Starts the flip only after the flight has finished, so the flying view has
                // reached the slot before it rotates away.
                cardDanceAnim(sourceView, targetView);
            }
        });
        anim.start();
    }

    // 翻牌动画：飞行的牌旋转消失，目标位置的牌旋转显示
    private void cardDanceAnim(View sourceView, View targetView) {
        // The slot image becomes visible before its display animation starts, so the animation can
        // be seen running on it.
        targetView.setVisibility(VISIBLE);
        // Both animator sets are loaded fresh on each call, so every pick gets its own set and
        // never restarts one already in use.
        AnimatorSet set1 = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.tarot_rotate_dismiss);
        AnimatorSet set2 = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.tarot_rotate_display);
        // The dismiss set runs on the flying view and the display set on the slot image. Both
        // start together, so the two rotations overlap.
        set1.setTarget(sourceView);
        set2.setTarget(targetView);
        set2.addListener(new MyAnimatorListener() {});
        set1.start();
        set2.start();
    }
}

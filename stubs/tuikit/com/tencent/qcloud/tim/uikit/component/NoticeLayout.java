/*
 * Builds the bar in code, with sizes scaled by the screen density cut to a whole number (2.75
 * counts as 2). It holds the avatar, a name over a content line that takes the spare width, the
 * price, and a rounded action label. alwaysShow switches the bar between VISIBLE and GONE.
 */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for this app's TUIKit notice bar over a chat: the other side's avatar, name, a tag
 * line, the price and an action label; hidden until shown.
 */
public class NoticeLayout extends LinearLayout {
    public ImageView mUserImg;
    public TextView mUserName;
    public TextView mPrice;
    private final TextView mContent;
    private final TextView mContentExtra;

    public NoticeLayout(Context context) {
        this(context, null);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = (int) getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(12 * dp, 8 * dp, 12 * dp, 8 * dp);
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);
        mUserImg = new ImageView(context);
        mUserImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mUserImg, new LayoutParams(40 * dp, 40 * dp));
        LinearLayout names = new LinearLayout(context);
        names.setOrientation(VERTICAL);
        names.setPadding(10 * dp, 0, 0, 0);
        mUserName = text(context, 15, 0xFF333333);
        mContent = text(context, 12, 0xFF999999);
        names.addView(mUserName);
        names.addView(mContent);
        addView(names, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mPrice = text(context, 14, 0xFFFF6600);
        mPrice.setPadding(0, 0, 10 * dp, 0);
        addView(mPrice);
        mContentExtra = text(context, 14, Color.WHITE);
        mContentExtra.setPadding(12 * dp, 5 * dp, 12 * dp, 5 * dp);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFF1BBF80);
        bg.setCornerRadius(14 * dp);
        mContentExtra.setBackground(bg);
        addView(mContentExtra);
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    public void alwaysShow(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public TextView getContent() {
        return mContent;
    }

    public TextView getContentExtra() {
        return mContentExtra;
    }

    public void setOnNoticeClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}

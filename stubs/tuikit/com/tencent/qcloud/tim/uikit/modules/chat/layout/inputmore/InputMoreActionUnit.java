package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.view.View;

/**
 * Stand-in for TUIKit's entry of the input's "more" panel: icon, title and action.
 */
public class InputMoreActionUnit {
    private int iconResId;
    private int titleId;
    private View.OnClickListener onClickListener;

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

/*
 * Builds a vertical comment bar by inflating one layout into itself and exposing its input, send,
 * collect and like views as public fields for the host screen to wire up. The emoji button opens
 * or closes a ViewPager of emoji pages, hiding the soft keyboard first when it opens and the
 * context is an Activity. Tapping the input closes the pages again. setAdapter flattens the page
 * sets of a PageSetAdapter into one list for the pager. reset closes the pages and drops input
 * focus.
 */
package com.ixvafen.wuhuhui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.utils.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * The comment bar under a post: the input, the emoji button with its pages of emoji, and the
 * collect and like buttons with their counts.
 */
public class PostKeyboard extends LinearLayout {
    public EmoticonsEditText etInput;
    public View tvSend;
    public View rlCollect;
    public View rlZan;
    public ImageView ivCollect;
    public ImageView ivZan;
    public TextView tvCollectNum;
    public TextView tvZanNum;
    /**
     * The pager's visibility is the bar's only state: VISIBLE means the emoji pages are open, and
     * both click listeners and reset read or set it.
     */
    private final ViewPager vpEmoticon;

    public PostKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this view makes the layout's children its own, so each findViewById below
        // searches this bar.
        LayoutInflater.from(context).inflate(R.layout.ui_view_post_keyboard, this, true);
        etInput = findViewById(R.id.et_chat);
        tvSend = findViewById(R.id.tv_send);
        rlCollect = findViewById(R.id.rl_collect);
        rlZan = findViewById(R.id.rl_zan);
        ivCollect = findViewById(R.id.iv_collect);
        ivZan = findViewById(R.id.iv_zan);
        tvCollectNum = findViewById(R.id.tv_collect_num);
        tvZanNum = findViewById(R.id.tv_zan_num);
        vpEmoticon = findViewById(R.id.vp_emoticon);
        findViewById(R.id.iv_face).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything but VISIBLE, whether GONE or INVISIBLE, counts as closed, so the tap
                // opens the pages.
                boolean show = vpEmoticon.getVisibility() != VISIBLE;
                // The keyboard is hidden only when opening, and only when the context is an
                // Activity; any other context skips the hiding but still opens the pages.
                if (show && getContext() instanceof Activity) {
                    SoftKeyboardUtil.hideSoftKeyboard((Activity) getContext());
                }
                vpEmoticon.setVisibility(show ? VISIBLE : GONE);
            }
        });
        etInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vpEmoticon.setVisibility(GONE);
            }
        });
    }

    /**
     * Returns the same field as getEtChat, typed as a plain EditText.
     */
    public EditText getEdit() {
        return etInput;
    }

    public EmoticonsEditText getEtChat() {
        return etInput;
    }

    /** Shows the pages of every emoji set, one after another. */
    public void setAdapter(PageSetAdapter adapter) {
        // The pages are copied into a new list once, so sets added to the adapter later are not
        // shown; two sets of 3 and 2 pages give positions 0 to 4, with 3 and 4 from the second
        // set.
        final List<EmoticonPageEntity> pages = new ArrayList<>();
        for (EmoticonPageSetEntity set : adapter.getPageSetEntityList()) {
            pages.addAll(set.getPageEntityList());
        }
        vpEmoticon.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                EmoticonPageEntity page = pages.get(position);
                View view = page.instantiateItem(container, position, page);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the very view that instantiateItem added and returned.
                container.removeView((View) object);
            }
        });
    }

    /** Closes the emoji pages and leaves the input. */
    public void reset() {
        vpEmoticon.setVisibility(GONE);
        // Also hides the pages, so the bar comes back closed even if they were open.
        etInput.clearFocus();
    }
}

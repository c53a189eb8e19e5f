/*
 * Runs the bottom navigation. Each tab view calls select with its index, and select hides the
 * current page and shows the chosen one, or first creates it inside fl_content. The fragments
 * array and the current index are the state select keeps between calls, and TABS, fragments and
 * newFragment share one index order. A static reference to the live instance lets other code call
 * select or SetFragment.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.FlagBean;
import com.ixvafen.wuhuhui.fragment.ConversationFragment;
import com.ixvafen.wuhuhui.fragment.Index02Fragment;
import com.ixvafen.wuhuhui.fragment.IndexFragment;
import com.ixvafen.wuhuhui.fragment.MeFragment;
import com.ixvafen.wuhuhui.fragment.QuanZiFragment;
import com.ixvafen.wuhuhui.fragment.WenDaFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen: a bottom tab bar over the tab pages, which are created on first use and then
 * shown and hidden.
 */
public class MainActivity extends ToolBarActivity {
    /**
     * Points at the live instance; onDestroy clears it.
     */
    public static MainActivity mMainActivity;
    private static final int[] TABS = {R.id.tab_home, R.id.tab_index, R.id.tab_wenda, R.id.tab_quanzi,
            R.id.tab_message, R.id.tab_me};
    /**
     * Index of the Q&A tab in both TABS and newFragment.
     */
    private static final int WENDA = 2;
    /**
     * Created pages by tab index; an entry stays null until that tab is first selected.
     */
    private final Fragment[] fragments = new Fragment[TABS.length];
    /**
     * Starts at -1, so the first select has nothing to hide.
     */
    private int current = -1;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_main;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mMainActivity = this;
        for (int i = 0; i < TABS.length; i++) {
            final int index = i;
            findViewById(TABS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        select(0);
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return new Index02Fragment();
            case 1:
                return new IndexFragment();
            case WENDA:
                return new WenDaFragment();
            case 3:
                return new QuanZiFragment();
            case 4:
                return new ConversationFragment();
            case 5:
                return new MeFragment();
            default:
                return null;
        }
    }

    /**
     * Shows tab index, creating its page the first time.
     */
    public void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: tab 0 then tab 3 hides page 0 and adds page 3; going back to tab 0 hides page 3
        // and shows the kept page 0 with its state.
        if (current >= 0 && fragments[current] != null) transaction.hide(fragments[current]);
        if (fragments[index] == null) {
            fragments[index] = newFragment(index);
            if (fragments[index] != null) transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // Allows the commit after state is saved, at the cost of this change being lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
        current = index;
        // Only the chosen tab view is marked selected.
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = findViewById(TABS[i]);
            tab.setSelected(i == index);
        }
    }

    /**
     * Opens the Q&A tab on its sub-tab i: 0 questions, 1 consultants.
     */
    public void SetFragment(int i) {
        // Posted sticky before select, so it stays available to a subscriber that registers later,
        // as a page first created by this select would.
        EventBus.getDefault().postSticky(FlagBean.getInstance(i));
        select(WENDA);
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if it still points here, so a newer instance is not
        // dropped.
        if (mMainActivity == this) mMainActivity = null;
        super.onDestroy();
    }
}

/*
 * Shows three entries and starts a screen for the tapped one: the dice entry opens DiceActivity,
 * and the other two open TraoStartActivity with a count of 5 or 3. It has no title or presenter,
 * and its views and clicks are wired by TiWenFragment_ViewBinding.
 */
package com.ixvafen.wuhuhui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.DiceActivity;
import com.ixvafen.wuhuhui.activity.TraoStartActivity;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarFragment;

public class TiWenFragment extends ToolBarFragment {
    @BindView(R.id.ll_trao_three)
    LinearLayout llTraoThree;
    @BindView(R.id.ll_trao_five)
    LinearLayout llTraoFive;
    @BindView(R.id.ll_dice)
    LinearLayout llDice;

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_tiwen;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);

    }

    /**
     * The count is sent as the String "5" or "3", not as an int, so TraoStartActivity must read it
     * with getStringExtra. A call such as getIntExtra("num", 0) would find a String and return 0.
     */
    @OnClick({R.id.ll_dice, R.id.ll_trao_five, R.id.ll_trao_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dice:
                startActivity(DiceActivity.class);
                break;
            case R.id.ll_trao_five:
                startActivity(new Intent(getActivity(), TraoStartActivity.class).putExtra("num", "5"));
                break;
            case R.id.ll_trao_three:
                startActivity(new Intent(getActivity(), TraoStartActivity.class).putExtra("num", "3"));
                break;
        }
    }
}

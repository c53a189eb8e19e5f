/*
 * Starts a tarot reading. On setup it loads a local background, sends a forecast request with type
 * "2" and reads the "num" extra. The presenter's answer arrives in model, which records the card
 * count and sets the static maximum on both selection views. Tapping rl_star then opens the
 * three-card or five-card screen, or shows a toast when no cards came back, and closes this screen
 * either way.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.TraoUtil.TarotFiveSelectionView;
import com.ixvafen.wuhuhui.TraoUtil.TarotSelectionView;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.ForecastBean;
import com.ixvafen.wuhuhui.presenter.ForecastPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class TraoStartActivity extends ToolBarActivity<ForecastPresenter> implements EntityView<ArrayList<ForecastBean>> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar1)
    Toolbar toolbar1;
    @BindView(R.id.mIv)
    ImageView mIv;
    @BindView(R.id.rl_star)
    RelativeLayout rlStar;
    TarotSelectionView tarotSelectionView;
    TarotFiveSelectionView tarotFiveSelectionView;
    /**
     * Spread size from the launching intent; only "3" is treated specially.
     */
    private String Num;
    /**
     * Stays 0 until model runs, so a tap made before the response arrives is handled like an empty
     * result.
     */
    private int TraoNum;

    @Override
    public ForecastPresenter createPresenter() {
        return new ForecastPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_trao_start;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        ImmersionBar.with(this)
                .titleBar(toolbar1, false)
                .transparentBar()//状态栏透明
                .init();

        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.taluobj)//加载本地图片
                .apply(new RequestOptions().placeholder(R.mipmap.taluobj))
                .into(mIv);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        presenter.Forecast(rootView, map);

        Num = getIntent().getStringExtra("num");

    }

    @Override
    public void model(ArrayList<ForecastBean> forecastBeanArrayList) {
        TraoNum = forecastBeanArrayList.size();
        if (forecastBeanArrayList.size() > 0) {
            // MAX_CARD_COUNT is static, so this count applies to every later selection view, not
            // only the ones this screen opens. An empty list leaves the previous value in place.
            TarotSelectionView.MAX_CARD_COUNT = forecastBeanArrayList.size();
            TarotFiveSelectionView.MAX_CARD_COUNT = forecastBeanArrayList.size();
        }
    }

    @OnClick({R.id.back, R.id.rl_star})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.rl_star:
                if (TraoNum > 0) {
                    // Calling equals on the literal keeps a missing extra (null) from throwing.
                    // Any other value, null included, opens the five-card screen.
                    if ("3".equals(Num)) {
                        startActivity(ThreeTraoActivity.class);
                    } else {
                        startActivity(FiveTraoActivity.class);
                    }
                } else {
                    toast("暂无塔罗牌");
                }
                // Runs in both branches, so this screen closes whether a reading started or only
                // the toast was shown.
                finish();
                break;
        }
    }
}

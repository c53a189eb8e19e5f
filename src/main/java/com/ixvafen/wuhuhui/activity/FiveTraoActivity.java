/*
 * Runs a five-card tarot draw screen. On setup it loads a background image, asks the presenter for
 * a forecast list with type "2", and separately fetches a random five-card set for the current
 * member. When the presenter delivers a non-empty list through model, the shuffle animation plays,
 * and when it finishes the selection view is shown. Each tap reported by the selection view's
 * callback reveals the next unopened card from the fetched set and records its id, position and
 * image. After the fifth reveal these values go to PayFiveTraoActivity and this screen finishes.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.TraoUtil.OnClickCallBack;
import com.ixvafen.wuhuhui.TraoUtil.OnShuffleViewListener;
import com.ixvafen.wuhuhui.TraoUtil.TarotFiveSelectionView;
import com.ixvafen.wuhuhui.TraoUtil.TarotShuffleView;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.ForecastBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.ForecastPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.TextUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The presenter and rootView used below are inherited from ToolBarActivity; the forecast list
 * arrives through the EntityView model callback.
 */
public class FiveTraoActivity extends ToolBarActivity<ForecastPresenter> implements EntityView<ArrayList<ForecastBean>> {

    /**
     * No title text is supplied; the layout carries its own toolbar1 and back image.
     */
    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_five_trao;
    }

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mIv)
    ImageView mIv;
    /**
     * Ids of revealed cards in reveal order, joined by ToolsUtils.listToString into the CardId
     * extra.
     */
    private ArrayList<String> mList;
    /**
     * Position value of each revealed card, kept in the same order as mList and sent as the
     * mPosition extra.
     */
    private ArrayList<String> mListPosition;
    /**
     * Image path of the matching revealed card: img when its position is "1", otherwise img_2.
     */
    private String OneImg;
    private String TwoImg;
    private String ThreeImg;
    private String FourImg;
    private String FiveImg;
    @BindView(R.id.tarot_selection_view)
    TarotFiveSelectionView tarotFiveSelectionView;
    @BindView(R.id.toolbar1)
    Toolbar toolbar1;
    @BindView(R.id.tarot_shuffle_view)
    TarotShuffleView tarotShuffleView;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // ImmersionBar makes the status bar transparent and treats toolbar1 as the title bar, so
        // the toolbar is not drawn under the status bar.
        ImmersionBar.with(this).titleBar(toolbar1, false)
                .transparentBar()
                .init();


        // The placeholder is the same resource as the image, so the background shows at once while
        // Glide loads.
        Glide.with(this).asBitmap().load(R.mipmap.taluobj).apply(new RequestOptions().placeholder(R.mipmap.taluobj)).into(mIv);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        // This request's result drives model(), which starts the shuffle animation.
        presenter.Forecast(rootView, map);
        // The random draw is requested independently of the forecast. The reveal callback is
        // installed only when this request succeeds, so until then taps on the selection view are
        // not handled here.
        RaomFore(rootView);
        mList = new ArrayList<>();
        mListPosition = new ArrayList<>();
    }

    @Override
    public void model(ArrayList<ForecastBean> model) {
        // MAX_CARD_COUNT is a static field, so this count is shared by every
        // TarotFiveSelectionView. An empty list sets it to 0.
        TarotFiveSelectionView. MAX_CARD_COUNT = model.size();

        // With an empty list the shuffle never runs, and the selection view is never shown.
        if (model.size() > 0) {
            tarotShuffleView.anim();
            tarotShuffleView.setOnShuffleListener(new OnShuffleViewListener() {
                @Override
                public void onShuffleAnimDone() {
                    //洗牌动画结束，显示选牌view
                    tarotShuffleView.setVisibility(View.GONE);
                    tarotFiveSelectionView.showTarotSelectionView();
                }
            });
        }
    }

    @Override
    public ForecastPresenter createPresenter() {
        return new ForecastPresenter();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sends memberId with type_p 2 and type 1 as integers, unlike the string "2" used for the
     * forecast request, wrapped through HttpUtils.getMap.
     */
    public void RaomFore(View rootView) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type_p", 2);
        map.put("type", 1);

        HttpUtils.RadomFore(new SubscriberRes<ArrayList<ForecastBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<ForecastBean> data) {

                // Each successful fetch replaces the selection view's callback. The callback reads
                // data by index 0 to 4, so it expects at least five entries.
                tarotFiveSelectionView.mCallBack = new OnClickCallBack() {
                    @Override
                    public void SuccessThree(int operation, boolean firstCard, boolean secondCard, boolean thirdCard) {
                    }

                    //依次翻开下一张未翻开的牌，第五张翻开后跳转支付页
                    @Override
                    public void Success(int operation, boolean firstCard, boolean secondCard, boolean threeCard, boolean fourCard, boolean fiveCard) {
                        if (!firstCard) {
                            mList.add(data.get(0).id);
                            mListPosition.add(data.get(0).position);
                            // Position "1" shows img with the "·正位" suffix. Any other position,
                            // including null, shows img_2 with the "·逆位" suffix. The same rule
                            // repeats for each slot below.
                            if ("1".equals(data.get(0).position)) {
                                OneImg = data.get(0).img;
                                // The chosen path is passed through Const.getbase before Glide
                                // loads it, center-cropped into the slot's open image.
                                Glide.with(getContext()).load(Const.getbase(data.get(0).img))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotFiveSelectionView.mFirstOpenImage);
                                TextUtil.setText(tarotFiveSelectionView.tv_first_text, data.get(0).name + "·正位");

                            } else {
                                OneImg = data.get(0).img_2;
                                Glide.with(getContext()).load(Const.getbase(data.get(0).img_2))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotFiveSelectionView.mFirstOpenImage);
                                TextUtil.setText(tarotFiveSelectionView.tv_first_text, data.get(0).name + "·逆位");
                            }
                        } else if (!secondCard) {
                            mList.add(data.get(1).id);
                            mListPosition.add(data.get(1).position);
                            if ("1".equals(data.get(1).position)) {
                                TwoImg = data.get(1).img;
                                Glide.with(getContext()).load(Const.getbase(data.get(1).img))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotFiveSelectionView.mSecondOpenImage);
                                TextUtil.setText(tarotFiveSelectionView.tv_second_text, data.get(1).name + "·正位");

                            } else {
                                TwoImg = data.get(1).img_2;
                                Glide.with(getContext()).load(Const.getbase(data.get(1).img_2))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotFiveSelectionView.mSecondOpenImage);
                                TextUtil.setText(tarotFiveSelectionView.tv_second_text, data.get(1).name + "·逆位");
                            }
                        } else if (!threeCard) {
                            mList.add(data.get(2).id);
                            mListPosition.add(data.get(2).position);
                            if ("1".equals(data.get(2).position)) {
                                ThreeImg = data.get(2).img;
                                Glide.with(getContext()).load(Const.getbase(data.get(2).img))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotFiveSelectionView.mThirdOpenImage);
                                TextUtil.setText(tarotFiveSelectionView.tv_third_text, data.get(2).name + "·正位");

                            } else {
                                ThreeImg = data.get(2).img_2;
                                Glide.with(getContext()).load(Const.getbase(data.get(2).img_2))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotFiveSelectionView.mThirdOpenImage);
                                TextUtil.setText(tarotFiveSelectionView.tv_third_text, data.get(2).name + "·逆位");
                            }
                        } else if (!fourCard) {
                            mList.add(data.get(3).id);
                            mListPosition.add(data.get(3).position);
                            if ("1".equals(data.get(3).position)) {
                                FourImg = data.get(3).img;
                                Glide.with(getContext()).load(Const.getbase(data.get(3).img))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotFiveSelectionView.mFourOpenImage);
                                TextUtil.setText(tarotFiveSelectionView.tv_four_text, data.get(3).name + "·正位");

                            } else {
                                FourImg = data.get(3).img_2;
                                Glide.with(getContext()).load(Const.getbase(data.get(3).img_2))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotFiveSelectionView.mFourOpenImage);
                                TextUtil.setText(tarotFiveSelectionView.tv_four_text, data.get(3).name + "·逆位");
                            }
                        } else if (!fiveCard) {
                            mList.add(data.get(4).id);
                            mListPosition.add(data.get(4).position);
                            if ("1".equals(data.get(4).position)) {
                                FiveImg = data.get(4).img;
                                Glide.with(getContext()).load(Const.getbase(data.get(4).img))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotFiveSelectionView.mFiveOpenImage);
                                TextUtil.setText(tarotFiveSelectionView.tv_five_text, data.get(4).name + "·正位");

                            } else {
                                FiveImg = data.get(4).img_2;
                                Glide.with(getContext()).load(Const.getbase(data.get(4).img_2))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotFiveSelectionView.mFiveOpenImage);
                                TextUtil.setText(tarotFiveSelectionView.tv_five_text, data.get(4).name + "·逆位");
                            }

                            // The name1 to name5 extras are read back from the slot text views, so
                            // each carries the card name plus its suffix.
                            startActivity(new Intent(getContext(), PayFiveTraoActivity.class)
                                    .putExtra("CardId", ToolsUtils.listToString(mList))
                                    .putExtra("mPosition", ToolsUtils.listToString(mListPosition))
                                    .putExtra("OneImg", OneImg)
                                    .putExtra("TwoImg", TwoImg)
                                    .putExtra("ThreeImg", ThreeImg)
                                    .putExtra("FourImg", FourImg)
                                    .putExtra("FiveImg", FiveImg)
                                    .putExtra("name1", tarotFiveSelectionView.tv_first_text.getText().toString())
                                    .putExtra("name2", tarotFiveSelectionView.tv_second_text.getText().toString())
                                    .putExtra("name3", tarotFiveSelectionView.tv_third_text.getText().toString())
                                    .putExtra("name4", tarotFiveSelectionView.tv_four_text.getText().toString())
                                    .putExtra("name5", tarotFiveSelectionView.tv_five_text.getText().toString()));
                            // Finishing removes this screen, so back from the pay screen does not
                            // return to an opened draw.
                            finish();
                        }
                    }
                };
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(map));
    }
}

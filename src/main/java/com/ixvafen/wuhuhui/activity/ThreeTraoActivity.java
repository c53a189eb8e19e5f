/*
 * Runs a three-card tarot draw. It sets a transparent bar and a background image, asks the
 * presenter for the deck with type 2, and separately requests the member's cards through
 * HttpUtils.RadomFore. When the deck reply arrives, model() sizes the selection view to it and
 * plays the shuffle animation, then shows the selection view. The card reply installs a callback
 * on the selection view. Each pick fills the first, second or third slot from the matching entry
 * of that reply, upright or reversed. The third pick opens PayTraoActivity with all three picks
 * and closes this screen.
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
import com.ixvafen.wuhuhui.TraoUtil.TarotSelectionView;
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

public class ThreeTraoActivity extends ToolBarActivity<ForecastPresenter> implements EntityView<ArrayList<ForecastBean>> {
    @BindView(R.id.tarot_selection_view)
    TarotSelectionView tarotSelectionView;
    @BindView(R.id.tarot_shuffle_view)
    TarotShuffleView tarotShuffleView;
    @BindView(R.id.toolbar1)
    Toolbar toolbar1;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mIv)
    ImageView mIv;
    /**
     * Image paths of the picked cards in slot order: img for an upright card, img_2 otherwise.
     */
    private String OneImg, TwoImg, ThreeImg;
    /**
     * Ids and position values of the picked cards, in pick order. Both lists are created at the
     * end of initAllMembersView(), after the two requests are sent.
     */
    private ArrayList<String> mList,mListPosition;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_theee_trao;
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
        ImmersionBar.with(this).titleBar(toolbar1, false)
                .transparentBar()
                .init();
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.taluobj)
                .apply(new RequestOptions().placeholder(R.mipmap.taluobj))
                .into(mIv);
        HashMap<String, Object> map = new HashMap<>();
        // Deck request; its reply goes to model().
        map.put("type", 2);
        presenter.Forecast(rootView, map);
        // Sent right after the deck request; its reply arms the card-pick callback.
        RaomFore(rootView);
        mList = new ArrayList<>();
        mListPosition= new ArrayList<>();
    }

    @Override
    public void model(ArrayList<ForecastBean> model) {
        // The selection view's card limit follows the reply length; with an empty reply it becomes
        // 0 and the shuffle never starts.
        tarotSelectionView.MAX_CARD_COUNT = model.size();
        if (model.size() > 0) {
            tarotShuffleView.anim();
            // When the shuffle animation ends, the shuffle view is hidden and the selection view
            // is revealed in its place.
            tarotShuffleView.setOnShuffleListener(new OnShuffleViewListener() {


                @Override
                public void onShuffleAnimDone() {
                    tarotShuffleView.setVisibility(View.GONE);
                    tarotSelectionView.showTarotSelectionView();
                }
            });
        }
    }

    /**
     * Asks for the member's cards with type_p 1 and type 1. On success, the callback below
     * captures that list, so every pick reads from that one reply.
     */
    public void RaomFore(View rootView) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type_p", 1);
        map.put("type", 1);
        SubscriberRes<ArrayList<ForecastBean>> subscriberRes = new SubscriberRes<ArrayList<ForecastBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<ForecastBean> data) {
                // Replaces whatever callback the selection view held before.
                tarotSelectionView.mCallBack = new OnClickCallBack() {
                    @Override
                    public void SuccessThree(int i, boolean select_first, boolean select_second, boolean select_third) {
                        if (!select_first) {
                            mList.add(data.get(0).id);
                            mListPosition.add(data.get(0).position);
                            // A position of "1" means upright, with img and the 正位 suffix; any
                            // other value, null included, gives img_2 and 逆位.
                            if ("1".equals(data.get(0).position)) {
                                OneImg=data.get(0).img;
                                Glide.with(getContext())
                                        .load(Const.getbase(data.get(0).img))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotSelectionView.mFirstOpenImage);
                                // The label is the card name, a middle dot, then the orientation.
                                TextUtil.setText(tarotSelectionView.tv_first_text, data.get(0).name + "·"+"正位");
                            } else {
                                OneImg=data.get(0).img_2;
                                Glide.with(getContext())
                                        .load(Const.getbase(data.get(0).img_2))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotSelectionView.mFirstOpenImage);
                                TextUtil.setText(tarotSelectionView.tv_first_text, data.get(0).name + "·"+"逆位");
                            }
                        } else if (!select_second) {
                            mList.add(data.get(1).id);
                            mListPosition.add(data.get(1).position);
                            if ("1".equals(data.get(1).position)) {
                                TwoImg=data.get(1).img;
                                Glide.with(getContext())
                                        .load(Const.getbase(data.get(1).img))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotSelectionView.mSecondOpenImage);
                                TextUtil.setText(tarotSelectionView.tv_second_text, data.get(1).name+ "·"+"正位");
                            } else {
                                TwoImg=data.get(1).img_2;
                                Glide.with(getContext())
                                        .load(Const.getbase(data.get(1).img_2))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotSelectionView.mSecondOpenImage);
                                TextUtil.setText(tarotSelectionView.tv_second_text, data.get(1).name + "·"+"逆位");
                            }
                        } else {
                            mList.add(data.get(2).id);
                            mListPosition.add(data.get(2).position);
                            if ("1".equals(data.get(2).position)) {
                                ThreeImg=data.get(2).img;
                                Glide.with(getContext())
                                        .load(Const.getbase(data.get(2).img))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotSelectionView.mThirdOpenImage);
                                TextUtil.setText(tarotSelectionView.tv_third_text, data.get(2).name +  "·"+"正位");
                            } else {
                                ThreeImg=data.get(2).img_2;
                                Glide.with(getContext())
                                        .load(Const.getbase(data.get(2).img_2))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(tarotSelectionView.mThirdOpenImage);
                                TextUtil.setText(tarotSelectionView.tv_third_text, data.get(2).name + "·"+"逆位");
                            }

                            // Only the third pick leaves the screen. Ids and positions are joined
                            // by ToolsUtils.listToString, and the three names are read back from
                            // the slot labels just set.
                            startActivity(new Intent(getContext(), PayTraoActivity.class)
                                    .putExtra("CardId", ToolsUtils.listToString(mList))
                                    .putExtra("mPosition", ToolsUtils.listToString(mListPosition))
                                    .putExtra("OneImg", OneImg)
                                    .putExtra("TwoImg", TwoImg)
                                    .putExtra("ThreeImg", ThreeImg)
                                    .putExtra("name1", tarotSelectionView.tv_first_text.getText().toString())
                                    .putExtra("name2", tarotSelectionView.tv_second_text.getText().toString())
                                    .putExtra("name3", tarotSelectionView.tv_third_text.getText().toString()));
                            // Closing this screen means going back from the payment screen does
                            // not return to the draw.
                            finish();
                        }
                    }

                    @Override
                    public void Success(int i, boolean select_first, boolean select_second, boolean select_third, boolean open_right, boolean open_left) {

                    }
                };
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        };
        HttpUtils.RadomFore(subscriberRes, HttpUtils.getMap(map));
    }


    @Override
    public ForecastPresenter createPresenter() {
        return new ForecastPresenter();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

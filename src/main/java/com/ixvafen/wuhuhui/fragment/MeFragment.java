/*
 * Shows the signed-in member's profile page and serves as a menu into the app's other screens.
 * Profile data is requested through the presenter when the views are first set up and again on
 * every resume. Each reply arrives in model, which fills the header, shows or hides one menu row
 * and stores the application status. onViewClicked then routes taps: most rows start a screen
 * directly, the two web rows open the same web screen with a title and a type number, and the
 * application row uses the stored status to choose between a toast and the application screen.
 */
package com.ixvafen.wuhuhui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.ApplyOneActivity;
import com.ixvafen.wuhuhui.activity.AugurCenterActivity;
import com.ixvafen.wuhuhui.activity.CollectActivity;
import com.ixvafen.wuhuhui.activity.ConsultationActivity;
import com.ixvafen.wuhuhui.activity.EditPersonActivity;
import com.ixvafen.wuhuhui.activity.FensiActivity;
import com.ixvafen.wuhuhui.activity.FollowActivity;
import com.ixvafen.wuhuhui.activity.OpinionActivity;
import com.ixvafen.wuhuhui.activity.QuestionsActivity;
import com.ixvafen.wuhuhui.activity.SetActivity;
import com.ixvafen.wuhuhui.activity.TieziActivity;
import com.ixvafen.wuhuhui.activity.WalletActivity;
import com.ixvafen.wuhuhui.activity.WebUrlActivity;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarFragment;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.presenter.PresenterInfoPresenter;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

/*
 *   我的  fragment
 * */
public class MeFragment extends ToolBarFragment<PresenterInfoPresenter> implements EntityView<UserBean> {

    /**
     * These fields are filled by the binding class and set to null again by its unbind, so they
     * may only be used while the view exists.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_UserImg)
    ImageView ivUserImg;
    @BindView(R.id.tv_UserName)
    TextView tvUserName;
    @BindView(R.id.tv_UserBirthday)
    TextView tvUserBirthday;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.ll_fensi)
    LinearLayout llFensi;
    @BindView(R.id.ll_zhongxin)
    LinearLayout llZhongxin;
    @BindView(R.id.ll_tiezi)
    LinearLayout llTiezi;
    @BindView(R.id.ll_qianbao)
    LinearLayout llQianbao;
    @BindView(R.id.ll_shenqing)
    LinearLayout llShenqing;
    @BindView(R.id.ll_tuiguang)
    LinearLayout llTuiguang;
    @BindView(R.id.ll_yijian)
    LinearLayout llYijian;
    @BindView(R.id.ll_shezhi)
    LinearLayout llShezhi;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_zixun)
    LinearLayout llZixun;
    @BindView(R.id.ll_tiwen)
    LinearLayout llTiwen;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    /**
     * This row is bound but not in the click list; the only thing set on it is its visibility, in
     * model.
     */
    @BindView(R.id.ll_Otsuge)
    LinearLayout llOtsuge;

    /**
     * Holds the status string from the last profile reply and is null until the first reply
     * arrives, so a tap on the application row before then opens the application screen.
     */
    private String applyStatus;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_me;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    /*圆角和圆形*/
    RoundedCorners roundedCorners = new RoundedCorners(20);
    /**
     * CenterCrop runs before the 20-pixel corner rounding, so the corners are cut on the image
     * after it has been cropped to the view.
     */
    RequestOptions coverRequestOptions = new RequestOptions()
            .transforms(new CenterCrop(), roundedCorners);
    /**
     * This circle crop is used for the avatar; model adds placeholder and error images to it.
     */
    RequestOptions requestOptions = RequestOptions.circleCropTransform();

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);

        // reset() first clears bar settings left by another page. The status bar is then made
        // white with dark icons, and the root view is treated as the title bar so the page content
        // sits below the status bar.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(view)

                .init();
        //  加载背景图片
        Glide.with(getActivity())
                .load( R.mipmap.di)
                .apply(coverRequestOptions)
                .into(ivBg);

        //  请求个人信息
        HashMap<String, Object> map = new HashMap<>();
        // The member id comes from the app-wide model, and onResume builds the same request again.
        map.put("memberId", BaseApp.getModel().getId());
        presenter.PersenterInfo(rootView, map);
    }

    /*个人信息接口回调*/
    @Override
    public void model(UserBean user) {
        //  头像
        RequestOptions options = requestOptions.placeholder(R.mipmap.bianjiziltx).error(R.mipmap.bianjiziltx);
        // Loads the avatar from the address Const.getbase builds from image_head, with the
        // placeholder image shown while it loads or if it fails. Name, birthday and the follow/fan
        // line are filled next; for example, guan_count 3 and fans_num 12 give 关注3 · 粉丝12.
        Glide.with(getActivity())
                .load(Const.getbase(user.image_head) )
                .apply(options)
                .into(ivUserImg);
        //  姓名
        tvUserName.setText(user.nickName);
        //  生日
        tvUserBirthday.setText(user.birthday);
        //  关注  ·  粉丝
        tvNum.setText("关注" + user.guan_count + " · 粉丝" + user.fans_num);

        // Only the exact string "1" hides the row, and any other value, null included, shows it.
        // Because the choice is made on every reply, the row can reappear after a later reply.
        if ("1".equals(user.type_class_f)) {
            llOtsuge.setVisibility(View.GONE);
        } else {
            llOtsuge.setVisibility(View.VISIBLE);
        }

        //  状态
        applyStatus = user.status;
    }

    /*重新请求个人信息*/
    @Override
    public void onResume() {
        // Fetches the profile again, so changes made on screens opened from here show up on
        // return. Together with the request in initAllMembersView, the first display can trigger
        // two requests, and each reply overwrites the whole header.
        super.onResume();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        presenter.PersenterInfo(rootView, map);
    }

    /**
     * The click list holds fourteen ids and leaves out ll_Otsuge, so that row gets no click
     * handling.
     */
    @OnClick({R.id.rl_info, R.id.ll_fensi, R.id.ll_zhongxin, R.id.ll_tiezi, R.id.ll_qianbao, R.id.ll_shenqing, R.id.ll_tuiguang, R.id.ll_yijian, R.id.ll_shezhi, R.id.ll_about, R.id.ll_zixun, R.id.ll_tiwen, R.id.ll_guanzhu, R.id.ll_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_info:
                startActivity(EditPersonActivity.class);
                break;
            case R.id.ll_fensi:
                startActivity(FensiActivity.class);
                break;
            case R.id.ll_zhongxin:
                startActivity(AugurCenterActivity.class);
                break;
            case R.id.ll_tiezi:
                startActivity(TieziActivity.class);
                break;
            case R.id.ll_qianbao:
                startActivity(WalletActivity.class);
                break;
            case R.id.ll_shenqing:
                // Statuses "1", "2" and "3" only show a toast (approved, rejected, under review),
                // and none of them opens a screen. Any other value, null included, opens the first
                // application screen.
                if ("1".equals(applyStatus)) {
                    toast("认证成功");
                } else if ("2".equals(applyStatus)) {
                    toast("认证失败,请重新认证");
                } else if ("3".equals(applyStatus)) {
                    toast("申请审核中，请等待");
                } else {
                    startActivity(ApplyOneActivity.class);
                }
                break;
            case R.id.ll_yijian:
                startActivity(OpinionActivity.class);
                break;
            case R.id.ll_shezhi:
                startActivity(SetActivity.class);
                break;
            // The about and promotion rows both open the web screen, told apart only by the extra
            // type (1 here, 2 for promotion) and their titles.
            case R.id.ll_about:
                // 关于我们
                startActivity(new Intent(getContext(), WebUrlActivity.class).putExtra("title", "关于我们").putExtra("type", 1));
                break;
            case R.id.ll_zixun:
                startActivity(ConsultationActivity.class);
                break;
            case R.id.ll_tiwen:
                startActivity(QuestionsActivity.class);
                break;
            case R.id.ll_guanzhu:
                startActivity(FollowActivity.class);
                break;
            case R.id.ll_collect:
                startActivity(CollectActivity.class);
                break;
            case R.id.ll_tuiguang:
                startActivity(new Intent(getContext(), WebUrlActivity.class).putExtra("title", "推广").putExtra("type", 2));
                break;
        }
    }

    @Override
    public PresenterInfoPresenter createPresenter() {
        // Supplies the presenter used for the profile requests.
        return new PresenterInfoPresenter();
    }
}

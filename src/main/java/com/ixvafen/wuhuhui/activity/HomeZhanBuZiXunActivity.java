/*
 * Shows the signed-in member's profile and scores above two tabs, "问答" (QuestionFragment) and "咨询"
 * (ZiXunFragment), in a swipeable pager. Each onResume requests index data for the member id held
 * by BaseApp's model. The presenter delivers the result through model(IndexBean), which fills the
 * header, the score ring, three progress bars and the text. Tapping img_paihangbang writes two
 * shared Const fields and then opens BangDanActivity.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.MyViewPagerAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.IndexBean;
import com.ixvafen.wuhuhui.fragment.QuestionFragment;
import com.ixvafen.wuhuhui.fragment.ZiXunFragment;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.presenter.IndexPresenter;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.view.EntityView;
import com.ixvafen.wuhuhui.wheel.CirclePercentView;
import com.ixvafen.wuhuhui.wheel.GlideCircleTransform;

import java.util.HashMap;
import java.util.Map;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class HomeZhanBuZiXunActivity extends ToolBarActivity<IndexPresenter>  implements EntityView<IndexBean> {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_UserImg)
    ImageView ivUserImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.circleView)
    CirclePercentView circleView;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.pb1)
    ZzHorizontalProgressBar pb1;
    @BindView(R.id.pb2)
    ZzHorizontalProgressBar pb2;
    @BindView(R.id.pb3)
    ZzHorizontalProgressBar pb3;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private MyViewPagerAdapter viewPagerAdapter;
    /**
     * Base image options for the avatar; model builds on them, adding the placeholder and the
     * white-bordered circle transform on each load.
     */
    RequestOptions requestOptions=RequestOptions.circleCropTransform().centerCrop();

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_zhanbuzixun;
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

        // Pages appear in the order they are added: 问答 first, then 咨询.
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());

        viewPagerAdapter.addFragment(new QuestionFragment(), "问答");
        viewPagerAdapter.addFragment(new ZiXunFragment(), "咨询");
        //设置TabLayout选项卡监听

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // setupWithViewPager below rebuilds the tab strip from the adapter's page titles, so the
        // tabs shown match the two adapter pages.
        tabLayout.addTab(tabLayout.newTab());

        //为TabLayout设置ViewPage项
        viewPager.setOffscreenPageLimit(4);
        // The offscreen limit of 4 set above is more than the two pages, so both pages stay
        // created while the user switches between them.
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Opens on the first page, 问答.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public IndexPresenter createPresenter() {
        return new IndexPresenter();
    }

    @OnClick({R.id.img_back, R.id.img_paihangbang})
    public void onClickButton(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_paihangbang:
                // Const fields are static and process-wide, so these values outlive this activity
                // and are visible to any later reader. They are written before BangDanActivity
                // starts, which also receives the extra type "3".
                Const.DivineType = "1";
                Const.IsTrao = "0";
                startActivity(new Intent(getContext(), BangDanActivity.class)
                        .putExtra("type", "3"));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the foreground, so the header is reloaded each time the
        // screen comes back into view, not only on first open.
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        presenter.IndexData(rootView, params);
    }

    @Override
    public void model(IndexBean model) {
        // Reads both model.member and model.yun, so the result must carry both.
        tvName.setText(model.member.nickName);
        tvBirthday.setText(model.member.birthday);
        // An empty or missing sex leaves the icon as the layout set it. "男" picks the nan icon,
        // and any other non-empty value picks the nv icon.
        if (!StringUtil.isEmpty(model.member.sex)) {
            if ("男".equals(model.member.sex)) {
                ivSex.setImageResource(R.mipmap.nan);
            } else {
                ivSex.setImageResource(R.mipmap.nv);
            }
        }
        // With no head image, the placeholder itself is loaded with the same circle styling, so
        // both branches look alike.
        if (!StringUtil.isEmpty(model.member.image_head)) {
            Glide.with(this).load(Const.getbase(model.member.image_head))
                    .apply(requestOptions
                            .centerCrop()
                            .placeholder(R.mipmap.zhanwietu)
                            .transform(new GlideCircleTransform(this, 1, getResources().getColor(R.color.white)))
                    )
                    .into(ivUserImg);
        } else {
            Glide.with(this).load(R.mipmap.zhanwietu)
                    .apply(requestOptions
                            .centerCrop()
                            .placeholder(R.mipmap.zhanwietu)
                            .transform(new GlideCircleTransform(this, 1, getResources().getColor(R.color.white)))
                    )
                    .into(ivUserImg);
        }

        // The score strings must be numeric. zong_fen is parsed as a float, so "85.5" sets the
        // ring to 85.5. The three bar scores go through Integer.parseInt, where "85.5" or an empty
        // string throws NumberFormatException.
        tvAllNumber.setText(model.yun.zong_fen + "");
        circleView.setPercentage(Float.parseFloat(model.yun.zong_fen));
        pb1.setProgress(Integer.parseInt(model.yun.love_fen));
        pb2.setProgress(Integer.parseInt(model.yun.cause_fen));
        pb3.setProgress(Integer.parseInt(model.yun.fortunes_fen));
        tvContent.setText(model.yun.content);
    }
}

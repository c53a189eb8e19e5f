/*
 * Shows the home screen for the member returned by BaseApp.getModel(). It asks IndexPresenter for
 * index data with that member's id, and model() uses the reply to fill a picture banner, the
 * member's name, birthday, sex icon and avatar, a total score with a circle and three progress
 * bars, a text block and a CollectAdapter list of posts. The same request is sent when the view is
 * set up, on every onResume and whenever the fragment is shown again after being hidden, so the
 * screen reloads each time it comes back. The banner, the list and three header areas start other
 * activities or switch MainActivity's fragment.
 */
package com.ixvafen.wuhuhui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.BangDanActivity;
import com.ixvafen.wuhuhui.activity.IndexTieZiActivity;
import com.ixvafen.wuhuhui.activity.MainActivity;
import com.ixvafen.wuhuhui.activity.TieziDetailActivity;
import com.ixvafen.wuhuhui.activity.TraoDetailActivity;
import com.ixvafen.wuhuhui.adapter.BannerHolderView;
import com.ixvafen.wuhuhui.adapter.CollectAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarFragment;
import com.ixvafen.wuhuhui.beans.IndexBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.presenter.IndexPresenter;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.view.EntityView;
import com.ixvafen.wuhuhui.wheel.CirclePercentView;
import com.ixvafen.wuhuhui.wheel.GlideCircleTransform;

import java.util.ArrayList;
import java.util.HashMap;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class IndexFragment extends ToolBarFragment<IndexPresenter> implements EntityView<IndexBean> {

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_index;
    }

    public ArrayList<String> imgList = new ArrayList();

    @BindView(R.id.mIv)
    ImageView mIv;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.circleView)
    CirclePercentView circleView;
    @BindView(R.id.iv_UserImg)
    ImageView ivUserImg;
    @BindView(R.id.pb1)
    ZzHorizontalProgressBar pb1;
    @BindView(R.id.pb2)
    ZzHorizontalProgressBar pb2;
    @BindView(R.id.pb3)
    ZzHorizontalProgressBar pb3;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_go_all)
    LinearLayout tvGoAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_tiwen_num)
    TextView tvTiwenNum;

    /**
     * These are circle-cropped options shared by both avatar loads in model(). Each load adds a
     * placeholder and a GlideCircleTransform with the arguments 1 and white.
     */
    RequestOptions requestOptions =RequestOptions.circleCropTransform().centerCrop();

    @Override
    protected void initAllMembersView(View rootView) {
        super.initAllMembersView(rootView);
        // Sets a white status bar with dark icons. titleBar(rootView) hands the root view to
        // ImmersionBar to fit under the bar.
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true).titleBar(rootView).init();
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        presenter.IndexData(this.rootView, params);
        // model() fills this adapter, and the list's click handler reads ids from its mData.
        collectAdapter = new CollectAdapter(getContext(),0);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(collectAdapter);
    }

    @Override
    public IndexPresenter createPresenter() {
        return new IndexPresenter();
    }

    /**
     * ll_all opens the full post list. ll_tiwen and ll_zhanbushi cast the host to MainActivity and
     * switch it to fragment 0 or 1, so this fragment must sit inside MainActivity or those two
     * clicks throw ClassCastException.
     */
    @OnClick({R.id.ll_all, R.id.ll_tiwen, R.id.ll_zhanbushi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                startActivity(IndexTieZiActivity.class);
                break;
            case R.id.ll_tiwen:
                ((MainActivity)getActivity()).SetFragment(0);
                break;
            case R.id.ll_zhanbushi:
                ((MainActivity)getActivity()).SetFragment(1);
                break;
        }
    }

    @Override
    public void model(IndexBean data) {
        // A null result (a failed or empty reply) leaves the screen as it was.
        if (null != data) {
            // Any non-null reply sets the shared BaseApp.online string.
            BaseApp.online = "登录了";
            // An empty slide list leaves the banner with whatever pages it already had. Otherwise
            // Const.getbase turns each image_path into a URL, and the banner turns every 3000 ms
            // with its indicator aligned right.
            if (data.planting_map_list.size() > 0) {
                ArrayList<String> urls = new ArrayList<>();
                for (int i = 0; i < data.planting_map_list.size(); i++) {
                    urls.add(Const.getbase(data.planting_map_list.get(i).image_path));
                }
                convenientBanner.setPages(new CBViewHolderCreator<BannerHolderView>() {
                    @Override
                    public BannerHolderView createHolder() {
                        return new BannerHolderView();
                    }
                }, urls)
                        //设置指示器的方向
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        .setPageIndicator(new int[]{R.mipmap.lunboyuan2, R.mipmap.lunboyuan})
                        .startTurning(3000)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The slide's slide_type picks the action, and position indexes
                                // planting_map_list, which matches urls one to one. Types 3 to 6
                                // set the shared Const.DivineType and Const.IsTrao and then open
                                // BangDanActivity with the type as an extra. For example, "5" sets
                                // DivineType "2" and IsTrao "3" and sends type "5". Type "1" opens
                                // TraoDetailActivity with the slide's memberId, and any other type
                                // does nothing.
                                if ("3".equals(data.planting_map_list.get(position).slide_type)) {
                                    Const.DivineType = 1+"";
                                    Const.IsTrao ="0";
                                    Intent intent = new Intent(getContext(), BangDanActivity.class).putExtra("type", "3");
                                    startActivity(intent);
                                } else if ("4".equals(data.planting_map_list.get(position).slide_type)) {
                                    Const.DivineType = 2+"";
                                    Const.IsTrao ="2";
                                    Intent intent = new Intent(getContext(), BangDanActivity.class).putExtra("type", "4");
                                    startActivity(intent);
                                } else if ("5".equals(data.planting_map_list.get(position).slide_type)) {
                                    Const.DivineType = 2+"";
                                    Const.IsTrao ="3";
                                    Intent intent = new Intent(getContext(), BangDanActivity.class).putExtra("type", "5");
                                    startActivity(intent);
                                } else if ("6".equals(data.planting_map_list.get(position).slide_type)) {
                                    Const.DivineType = 3+"";
                                    Const.IsTrao ="0";
                                    Intent intent = new Intent(getContext(), BangDanActivity.class).putExtra("type", "6");
                                    startActivity(intent);
                                } else if ("1".equals(data.planting_map_list.get(position).slide_type)) {
                                    Intent intent = new Intent(getActivity(), TraoDetailActivity.class).putExtra("id", data.planting_map_list.get(position).memberId);
                                    startActivity(intent);
                                }

                            }
                        });
            }
        }

        if (null == data) return;
        // member and yun must be non-null.
        tvTiwenNum.setText("已有"+data.answer_num+"次问答");
        tvName.setText(data.member.nickName);
        tvBirthday.setText(data.member.birthday);
        // A null or empty sex leaves ivSex unchanged. "男" shows the nan icon, and any other value
        // shows nv.
        if (!StringUtil.isEmpty(data.member.sex)) {
            if ("男".equals(data.member.sex)) {
                ivSex.setImageResource(R.mipmap.nan);
            } else {
                ivSex.setImageResource(R.mipmap.nv);
            }
        }

        // With no head image the placeholder itself is loaded, so the avatar gets the same circle
        // treatment either way.
        if (!StringUtil.isEmpty(data.member.image_head)){
            Glide.with(getActivity())
                    .load(Const.getbase(data.member.image_head))
                    .apply(requestOptions.centerCrop().placeholder(R.mipmap.zhanwietu)
                            .transform(new GlideCircleTransform(getActivity(), 1, getActivity().getResources().getColor(R.color.white))))
                    .into(ivUserImg);
        }else {
            Glide.with(getActivity())
                    .load(R.mipmap.zhanwietu)
                    .apply(requestOptions.centerCrop().placeholder(R.mipmap.zhanwietu)
                            .transform(new GlideCircleTransform(getActivity(), 1, getActivity().getResources().getColor(R.color.white))))
                    .into(ivUserImg);
        }



        // zong_fen feeds both the number text and the circle. parseFloat throws on a null or
        // non-numeric value; "85" gives 85.0f.
        tvAllNumber.setText("" + data.yun.zong_fen);
        circleView.setPercentage(Float.parseFloat(data.yun.zong_fen));


        // Each sub-score goes through Integer.parseInt, so each value must be a whole-number
        // string; "7.5" throws NumberFormatException.
        pb1.setProgress(Integer.parseInt(data.yun.love_fen));
        pb2.setProgress(Integer.parseInt(data.yun.cause_fen));
        pb3.setProgress(Integer.parseInt(data.yun.fortunes_fen));

        tvContent.setText(data.yun.content);


        // The posts are always passed as page 1 because this screen has no paging. The click
        // handler reads the id from the adapter's mData at click time, so it follows whatever list
        // the adapter holds then.
        collectAdapter.addDatas(data.invitation_list, 1);
        collectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(), TieziDetailActivity.class).putExtra("id", collectAdapter.mData.get(position).id));
            }
        });

    }

    CollectAdapter collectAdapter;


    /**
     * The screen is refreshed whenever the fragment resumes, for example after an activity it
     * started finishes.
     */
    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        presenter.IndexData(rootView, params);
    }

    /**
     * Fragments switched with show/hide get no onResume, so this reload covers becoming visible
     * again. Hiding sends nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("memberId", BaseApp.getModel().getId());
            presenter.IndexData(rootView, params);
        }


    }
}

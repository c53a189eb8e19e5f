/*
 * Home-screen list fragment: a header view above a swipe-refresh list holds four category tabs,
 * secondary entry buttons, a scrolling text banner, an image carousel and a horizontal
 * recommendation grid. provideAdapter inflates the header and sets the presenter's category to
 * "5". initAllMembersView looks up every header view through the header field, so the header must
 * already be inflated when it runs. Tab clicks set the presenter's category and call loadCategory,
 * which replaces the main adapter's data with the server's type_class_list. The presenter's MyLink
 * and MyLink02 callbacks fill the recommendation grid, the text banner and the carousel, and the
 * text banner animates only between onResume and onStop.
 */
package com.ixvafen.wuhuhui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.superluo.textbannerlibrary.TextBannerView;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.HomeErJiActivity;
import com.ixvafen.wuhuhui.activity.HomeErSearchActivity;
import com.ixvafen.wuhuhui.activity.HomeZhanBuShiActivity;
import com.ixvafen.wuhuhui.activity.HomeZhanBuZiXunActivity;
import com.ixvafen.wuhuhui.activity.QuanBuActivity;
import com.ixvafen.wuhuhui.adapter.BannerHolderView;
import com.ixvafen.wuhuhui.adapter.Index02Adapter;
import com.ixvafen.wuhuhui.adapter.IndexTuiJianAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.SwipeRefreshFragment;
import com.ixvafen.wuhuhui.beans.Index02Bean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.Index02Presenter;
import com.ixvafen.wuhuhui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The generic arguments bind the base list fragment to this presenter, the main list adapter and
 * the Index02Bean response type that both the presenter callbacks and loadCategory receive.
 */
public class Index02Fragment extends SwipeRefreshFragment<Index02Presenter, Index02Adapter, Index02Bean> {

    /**
     * Horizontal two-row grid inside the header, filled by the presenter's MyLink callback.
     */
    private RecyclerView recycle_view01;
    /**
     * Looked up in the fragment's root view rather than the header, unlike every other view here.
     */
    LinearLayout linSearch;
    /**
     * Inflated in provideAdapter and handed to Index02Adapter; every view below except linSearch
     * is found inside it.
     */
    private View header;


    /**
     * Category tabs; a click on one makes it the selected category and reloads the list for it.
     */
    private LinearLayout lin_zhongyi;
    private LinearLayout lin_xinli;
    private LinearLayout lin_falv;
    private LinearLayout lin_zhanbu;

    /**
     * Underline indicators, one per tab; a tab click shows its own and sets the other three
     * INVISIBLE so the layout does not shift.
     */
    private LinearLayout line_zhongyi;
    private LinearLayout line_xinli;
    private LinearLayout line_falv;
    private LinearLayout line_zhanbu;

    /**
     * Tab labels; the selected one is bold with home_text_select, the rest normal weight with
     * home_text_unselect.
     */
    private TextView tv_zhongyi;
    private TextView tv_xinli;
    private TextView tv_falv;
    private TextView tv_zhanbu;



    /**
     * Both "view all" controls open QuanBuActivity.
     */
    private LinearLayout lin_chakanquanbu01;
    private TextView tv_chakanquanbu02;

    /**
     * Animation starts in onResume and stops in onStop.
     */
    private TextBannerView tvBanner;
    private ConvenientBanner convenientBanner;


    /**
     * Secondary entry buttons; three of them open HomeErJiActivity with the same category code
     * that the matching tab uses.
     */
    private LinearLayout lin_er_zhongyi;
    private LinearLayout lin_er_xinli;
    private LinearLayout lin_er_falv;
    private LinearLayout lin_er_zhanbu;

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new XLinearLayoutManager(getContext());
    }

    @Override
    protected Index02Adapter provideAdapter() {
        // Default category "5", the same code the lin_zhongyi tab sets, so the presenter starts on
        // that tab's category.
        presenter.setType_class_f("5");
        // Inflated with a null parent, then passed to the adapter, which gets the same view object
        // that initAllMembersView searches.
        header = View.inflate(getActivity(), R.layout.ui_fragment_index02, null);
        return new Index02Adapter(getContext(),header);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_index_list;
    }

    @Override
    public Index02Presenter createPresenter() {
        return new Index02Presenter();
    }

    /**
     * Taps on items of the main list do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    protected void initAllMembersView(View view) {
        // The base class sets up the list first; the code below only adds to it.
        super.initAllMembersView(view);

        // reset clears earlier bar settings; the status bar is white with dark icons, and
        // titleBar(view) offsets the root view below the status bar.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(view)
                .init();
        linSearch=view.findViewById(R.id.lin_search);

        lin_zhongyi = header.findViewById(R.id.lin_zhongyi);
        lin_xinli = header.findViewById(R.id.lin_xinli);

        tvBanner = header.findViewById(R.id.tv_banner);
        lin_chakanquanbu01 = header.findViewById(R.id.lin_chakanquanbu01);
        tv_chakanquanbu02 = header.findViewById(R.id.tv_chakanquanbu02);

        lin_falv = header.findViewById(R.id.lin_falv);
        lin_zhanbu = header.findViewById(R.id.lin_zhanbu);


        lin_er_zhongyi = header.findViewById(R.id.lin_er_zhongyi);
        lin_er_xinli = header.findViewById(R.id.lin_er_xinli);
        lin_er_falv = header.findViewById(R.id.lin_er_falv);
        lin_er_zhanbu = header.findViewById(R.id.lin_er_zhanbu);

        line_zhongyi = header.findViewById(R.id.line_zhongyi);
        line_xinli = header.findViewById(R.id.line_xinli);
        line_falv = header.findViewById(R.id.line_falv);
        line_zhanbu = header.findViewById(R.id.line_zhanbu);


        tv_zhongyi = header.findViewById(R.id.tv_zhongyi);
        tv_xinli = header.findViewById(R.id.tv_xinli);
        tv_falv = header.findViewById(R.id.tv_falv);
        tv_zhanbu = header.findViewById(R.id.tv_zhanbu);



        convenientBanner = header.findViewById(R.id.convenientBanner);


        // For model id "55" both the zhanbu and zhongyi entries, tab and secondary button alike,
        // are hidden; any other id, including null, shows them. Both branches set visibility
        // explicitly, so the result does not depend on the layout's defaults.
        if ("55".equals(BaseApp.getModel().getId())){
            lin_er_zhanbu.setVisibility(View.GONE);
            lin_zhanbu.setVisibility(View.GONE);

            lin_er_zhongyi.setVisibility(View.GONE);
            lin_zhongyi.setVisibility(View.GONE);

        }else {
            lin_er_zhanbu.setVisibility(View.VISIBLE);
            lin_zhanbu.setVisibility(View.VISIBLE);

            lin_er_zhongyi.setVisibility(View.VISIBLE);
            lin_zhongyi.setVisibility(View.VISIBLE);
        }

        // Each of the four tab listeners does the same three steps: set the presenter's category,
        // reload page 1 for it, then restyle all four tabs so only the clicked one looks selected.
        // Codes are zhongyi 5, xinli 6, falv 7, zhanbu 8.
        lin_zhongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setType_class_f("5");
                // Page 1, because loadCategory replaces the list contents instead of appending;
                // size is the base class's page size.
                loadCategory(1, size, "5");
                line_zhongyi.setVisibility(View.VISIBLE);
                line_xinli.setVisibility(View.INVISIBLE);
                line_falv.setVisibility(View.INVISIBLE);
                line_zhanbu.setVisibility(View.INVISIBLE);


                tv_zhongyi.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tv_xinli.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tv_falv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tv_zhanbu.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);


                tv_zhongyi.setTextColor(getResources().getColor(R.color.home_text_select));
                tv_xinli.setTextColor(getResources().getColor(R.color.home_text_unselect));
                tv_falv.setTextColor(getResources().getColor(R.color.home_text_unselect));
                tv_zhanbu.setTextColor(getResources().getColor(R.color.home_text_unselect));

            }
        });

        // Same pattern with category "6".
        lin_xinli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setType_class_f("6");
                loadCategory(1, size, "6");
                line_zhongyi.setVisibility(View.INVISIBLE);
                line_xinli.setVisibility(View.VISIBLE);
                line_falv.setVisibility(View.INVISIBLE);
                line_zhanbu.setVisibility(View.INVISIBLE);



                tv_zhongyi.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tv_xinli.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tv_falv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tv_zhanbu.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);


                tv_zhongyi.setTextColor(getResources().getColor(R.color.home_text_unselect));
                tv_xinli.setTextColor(getResources().getColor(R.color.home_text_select));
                tv_falv.setTextColor(getResources().getColor(R.color.home_text_unselect));
                tv_zhanbu.setTextColor(getResources().getColor(R.color.home_text_unselect));
            }
        });
        // Same pattern with category "7".
        lin_falv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setType_class_f("7");
                loadCategory(1, size, "7");
                line_zhongyi.setVisibility(View.INVISIBLE);
                line_xinli.setVisibility(View.INVISIBLE);
                line_falv.setVisibility(View.VISIBLE);
                line_zhanbu.setVisibility(View.INVISIBLE);

                tv_zhongyi.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tv_xinli.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tv_falv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tv_zhanbu.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);


                tv_zhongyi.setTextColor(getResources().getColor(R.color.home_text_unselect));
                tv_xinli.setTextColor(getResources().getColor(R.color.home_text_unselect));
                tv_falv.setTextColor(getResources().getColor(R.color.home_text_select));
                tv_zhanbu.setTextColor(getResources().getColor(R.color.home_text_unselect));

            }
        });
        // Same pattern with category "8".
        lin_zhanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setType_class_f("8");
                loadCategory(1, size, "8");
                line_zhongyi.setVisibility(View.INVISIBLE);
                line_xinli.setVisibility(View.INVISIBLE);
                line_falv.setVisibility(View.INVISIBLE);
                line_zhanbu.setVisibility(View.VISIBLE);


                tv_zhongyi.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tv_xinli.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tv_falv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tv_zhanbu.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);


                tv_zhongyi.setTextColor(getResources().getColor(R.color.home_text_unselect));
                tv_xinli.setTextColor(getResources().getColor(R.color.home_text_unselect));
                tv_falv.setTextColor(getResources().getColor(R.color.home_text_unselect));
                tv_zhanbu.setTextColor(getResources().getColor(R.color.home_text_select));


            }
        });


        lin_er_zhongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra key "type_class_f" carries the category code into the next screen.
                startActivity(new Intent(getContext(),HomeErJiActivity.class).putExtra("type_class_f","5"));

            }
        });
        lin_er_xinli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),HomeErJiActivity.class).putExtra("type_class_f","6"));

            }
        });
        lin_er_falv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),HomeErJiActivity.class).putExtra("type_class_f","7"));

            }
        });
        lin_er_zhanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOtsuge of "2", "3" or "4" opens HomeZhanBuShiActivity; any other value, null
                // included (equals on a literal returns false), opens HomeZhanBuZiXunActivity.
                if ("2".equals(BaseApp.getModel().getIsOtsuge())||"3".equals(BaseApp.getModel().getIsOtsuge())||"4".equals(BaseApp.getModel().getIsOtsuge())){
                    startActivity(HomeZhanBuShiActivity.class);
                }else {
                    startActivity(HomeZhanBuZiXunActivity.class);

                }

            }
        });
        linSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HomeErSearchActivity.class);
            }
        });

        lin_chakanquanbu01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(QuanBuActivity.class);

            }
        });
        tv_chakanquanbu02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(QuanBuActivity.class);

            }
        });

        // Found after the listeners but before the presenter callbacks that feed it.
        recycle_view01 = header.findViewById(R.id.recycle_view01);

        // Span count 2 with HORIZONTAL orientation gives two rows that scroll sideways, filled
        // column by column: item 0 is at row 0, column 0, item 1 at row 1, column 0 and item 2 at
        // row 0, column 1.
        GridLayoutManager manage = new GridLayoutManager(getContext(), 2);
        manage.setOrientation(GridLayoutManager.HORIZONTAL);
        recycle_view01.setLayoutManager(manage);
        // Local adapter, reached later only through the MyLink callback that captures it.
        IndexTuiJianAdapter indexTuiJianAdapter = new IndexTuiJianAdapter(getContext());
        recycle_view01.setAdapter(indexTuiJianAdapter);
        // Each delivery sets BaseApp.online, replaces the recommendation grid's items and rebuilds
        // the text banner's lines.
        presenter.setMyLink(new Index02Presenter.MyLink() {
            @Override
            public void link(Index02Bean item) {
                BaseApp.online ="登录了";
                // Cleared first so repeated deliveries replace the grid rather than append to it.
                indexTuiJianAdapter.mData.clear();
                indexTuiJianAdapter.addDatas(item.recommend_list, 1);

                List<String> lines = new ArrayList<>();
                // One line per entry in dongTai_list; from "A", lianXi_time "T" and to "B" give
                // "用户 A T咨询了B老师", with no space before 咨询了.
                for (int j = 0; j < item.dongTai_list.size(); j++) {
                    lines.add("用户 "+item.dongTai_list.get(j).from+" "+item.dongTai_list.get(j).lianXi_time + "咨询了"+item.dongTai_list.get(j).to+"老师");
                }
                tvBanner.setDatas(lines);
            }
        });

        // Each delivery rebuilds the carousel from planting_map_list.
        presenter.setMyLink02(new Index02Presenter.MyLink02() {
            @Override
            public void link02(Index02Bean item) {
                List<String> imageUrls = new ArrayList<>();
                for (int j = 0; j < item.planting_map_list.size(); j++) {
                    // Each image_path goes through Const.getbase before it becomes a page's image
                    // string.
                    imageUrls.add(Const.getbase(item.planting_map_list.get(j).image_path));
                }
                // The creator builds one BannerHolderView per page, the two mipmap images serve as
                // the indicator states, and the pages turn every 3000 ms.
                convenientBanner.setPages(
                        new CBViewHolderCreator<BannerHolderView>() {
                            @Override
                            public BannerHolderView createHolder() {
                                return new BannerHolderView();
                            }
                        }, imageUrls)
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        //设置两个点图片作为翻页指示器,不设置则没有指示器
                        .setPageIndicator(new int[]{R.mipmap.lunboyuan2, R.mipmap.lunboyuan})
                        // 开始自动翻页,指定毫秒（时长）;每三秒切换一张,
                        .startTurning(3000)
                        //设置图片的单击事件
                        .setOnItemClickListener(new OnItemClickListener() {
                            // Carousel taps do nothing.
                            @Override
                            public void onItemClick(int position) {

                            }
                        });
            }
        });

    }

    /**
     * 请求 获取数据
     */
    private void loadCategory(int page, int size,String type_class_f) {
        // Stores the requested page in the base class's field before the request goes out.
        this.page = page;
        HashMap<String, Object> map = new HashMap<>();
        // Request body: member id from the app model, category code, page and page size, passed
        // through HttpUtils.getMap.
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type_class_f",type_class_f);
        map.put("page", page);
        map.put("size", size);

        // rootView is passed to SubscriberRes so the response handler can tie its feedback to this
        // fragment's view.
        HttpUtils.homePage(new SubscriberRes<Index02Bean>(rootView) {
            @Override
            public void onSuccess(Index02Bean data) {

                // A null type_class_list leaves the list as it was. Otherwise the old list is
                // emptied, the adapter's field is pointed at the new list, and
                // notifyDataSetChanged redraws every row.
                if (data.type_class_list != null) {
                    adapter.mData.clear();
                    adapter.mData= data.type_class_list;
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(map));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super.onCreateView so that the view to bind already exists.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        // Only delegates.
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts the text banner each time the fragment becomes visible, pairing with the stop
        // in onStop.
        tvBanner.startViewAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the text banner while the fragment is not visible.
        tvBanner.stopViewAnimator();
    }

}

/*
 * Runs the "占星骰子" screen: it draws a transparent status bar over toolbar1, loads a fixed
 * background image and asks the presenter for forecast items of type "1". model() puts the items
 * into a tag cloud, and tapping a tag opens a dialog with that item's name, content and keywords.
 * The dice button checks that a question was typed and starts DiceRandomActivity with the trimmed
 * text as the "content" extra. The back button finishes the activity.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.moxun.tagcloudlib.view.TagCloudView;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.TagCloudAdapter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.ForecastBean;
import com.ixvafen.wuhuhui.presenter.ForecastPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.view.EntityView;
import com.ixvafen.wuhuhui.wheel.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class DiceActivity extends ToolBarActivity<ForecastPresenter> implements EntityView<ArrayList<ForecastBean>>, TagCloudView.OnTagClickListener {


    TagCloudAdapter tagCloudAdapter;
    @BindView(R.id.mIv)
    ImageView mIv;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.toolbar1)
    Toolbar toolbar1;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_dice)
    TextView tvDice;
    @BindView(R.id.tag_cloud)
    TagCloudView tagCloud;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // ImmersionBar keeps toolbar1 clear of the transparent status bar.
        ImmersionBar.with(this)
                .titleBar(toolbar1, false)
                .transparentBar().init();
        // The same image serves as placeholder and as source, so nothing else shows while it
        // loads.
        Glide.with(this).asBitmap().
                load(R.mipmap.zxbj)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.zxbj))
                .into(mIv);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        presenter.Forecast(rootView, map);
    }


    @Override
    public ForecastPresenter createPresenter() {
        return new ForecastPresenter();
    }

    @Override
    protected String provideTitle() {
        return "占星骰子";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_dice;
    }


    @Override
    public void model(ArrayList<ForecastBean> list) {
        // A new adapter is made for each result list, and onItemClick reads its list by the tapped
        // position.
        tagCloudAdapter = new TagCloudAdapter(getContext(), list);
        tagCloud.setOnTagClickListener(this);
        tagCloud.setAdapter(tagCloudAdapter);
    }


    @OnClick({R.id.back, R.id.tv_dice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.tv_dice:
                // The text is trimmed before the check, so a question of only spaces counts as
                // empty and shows the "请填写问题" toast.
                if (StringUtil.isEmpty(etContent.getText().toString().trim())) {
                    toast("请填写问题");
                } else {
                    startActivity(new Intent(getContext(), DiceRandomActivity.class)
                            .putExtra("content", etContent.getText().toString().trim()));
                }
                break;
        }
    }


    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // Each tap builds and shows a new dialog filled from the tapped tag's item.
        CustomDialog dialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ui_dialog_dice);
        dialog.show();
        TextView tvCon = dialog.findViewById(R.id.tv_con);
        TextView tvJieshao = dialog.findViewById(R.id.tv_jieshao);
        TextView tvSign = dialog.findViewById(R.id.tv_sign);
        tvCon.setText(tagCloudAdapter.list.get(position).name);
        tvJieshao.setText(tagCloudAdapter.list.get(position).content);
        tvSign.setText(tagCloudAdapter.list.get(position).keywords);
    }
}

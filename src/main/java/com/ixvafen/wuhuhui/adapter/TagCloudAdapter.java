/*
 * Feeds a list of ForecastBean entries to the tagcloudlib tag cloud view. getCount and getItem
 * read the shared list. getView inflates a new tag for each position, showing the entry's name and
 * an image loaded with Glide. Every tag reports the same popularity, and theme colour changes are
 * ignored; a click listener can be stored through setOnItemClickListener.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.moxun.tagcloudlib.view.TagsAdapter;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.beans.ForecastBean;
import com.ixvafen.wuhuhui.network.Const;

import java.util.ArrayList;

public class TagCloudAdapter extends TagsAdapter {
    /**
     * The caller's list is stored by reference, so changes the caller makes to it show up in the
     * next getCount or getView call.
     */
    public ArrayList<ForecastBean> list;
    private Context context;

    public OnItemClickListener mOnItemClickListener;

    public TagCloudAdapter(Context context, ArrayList<ForecastBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(final Context context, final int position, ViewGroup parent) {
        // A new tag view is inflated with no parent on every call; this method has no convert view
        // to recycle.
        View view = View.inflate(context, R.layout.ui_item_tag_cloud, null);
        final LinearLayout ll_item = view.findViewById(R.id.ll_item);
        final TextView tv_content = view.findViewById(R.id.tv_content);
        ImageView iv_img = view.findViewById(R.id.iv_img);
        ForecastBean model = list.get(position);
        // The placeholder icon shows while Glide loads the image whose address Const.getbase
        // builds from model.img.
        Glide.with(context).load(Const.getbase(model.img)).apply(new RequestOptions().placeholder(R.mipmap.icon_astrolotg)).into(iv_img);
        tv_content.setText(model.name);
        return view;
    }

    @Override
    public int getPopularity(int position) {
        // Returns 1 for every position, so all tags report equal popularity.
        return 1;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {
    }

    // 设置点击事件的监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // 定义一个点击事件的监听器接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

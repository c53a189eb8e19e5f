/*
 * Backs a ViewPager of pictures whose paths are made full through Const.getbase. instantiateItem
 * builds a new ImageView for each page, loads it with Glide and adds it to the container.
 * destroyItem removes that same view, which is why isViewFromObject compares the view with the key
 * by identity. Taps go to a listener that can be set or replaced at any time.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.network.Const;

import java.util.ArrayList;

/**
 * Full-screen pages of a post's pictures; a tap on a picture is reported to the listener.
 */
public class PicturePageAdapter extends PagerAdapter {
    private final ArrayList<String> list;
    private final Context context;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnPictureClickListener onPictureClickListener;

    public PicturePageAdapter(ArrayList<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // The same placeholder shows while loading and on failure; fitCenter scales the whole
        // picture to fit without cropping.
        Glide.with(context).load(Const.getbase(list.get(position)))
                .apply(new RequestOptions().placeholder(R.mipmap.zhanwietu).error(R.mipmap.zhanwietu).fitCenter())
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPictureClickListener != null) onPictureClickListener.OnClick();
            }
        });
        // Added at full size, so each page fills the pager.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnPictureClickListener {
        /**
         * Takes no argument, so the listener cannot tell which page was tapped.
         */
        void OnClick();
    }
}

/*
 * Supplies the pages of a ConvenientBanner carousel. Each page is an ImageView, stretched to fill,
 * showing one image string. createView must run before UpdateUI, because UpdateUI draws into the
 * ImageView that createView stored.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;

public class BannerHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // The fallback image is shown at once, and Glide keeps it as the placeholder until data
        // finishes loading.
        imageView.setImageResource(R.mipmap.beijing1);
        Glide.with(context).load(data).apply(new RequestOptions().placeholder(R.mipmap.beijing1)).into(imageView);
    }
}

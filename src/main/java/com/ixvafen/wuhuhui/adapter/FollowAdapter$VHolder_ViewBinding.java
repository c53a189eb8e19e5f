/*
 * Assigns the six views of a FollowAdapter.VHolder row from the row's root view by id, and
 * releases them on unbind. ButterKnife.bind, called in the holder constructor, builds this
 * binding.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class FollowAdapter$VHolder_ViewBinding implements Unbinder {
    private FollowAdapter.VHolder target;

    public FollowAdapter$VHolder_ViewBinding(FollowAdapter.VHolder target, View source) {
        this.target = target;

        target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // tv_sex is looked up as an ImageView to match the holder field's type. A view of another
        // type under that id throws an exception naming field 'tvSex', while a missing id leaves
        // the field null.
        target.tvSex = Utils.findOptionalViewAsType(source, R.id.tv_sex, "field 'tvSex'", ImageView.class);
        target.tvAge = Utils.findOptionalViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvConstellation = Utils.findOptionalViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
        target.tvCancle = Utils.findOptionalViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    }

    @Override
    public void unbind() {
        FollowAdapter.VHolder target = this.target;
        // The first unbind sets target to null, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvAge = null;
        target.tvConstellation = null;
        target.tvCancle = null;
    }
}

/*
 * Finds the six views of a FensiAdapter.VHolder row by id and assigns them to the holder. On
 * unbind it sets them back to null so the holder drops its view references. It is created through
 * ButterKnife.bind from the holder's constructor.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class FensiAdapter$VHolder_ViewBinding implements Unbinder {
    private FensiAdapter.VHolder target;

    public FensiAdapter$VHolder_ViewBinding(FensiAdapter.VHolder target, View source) {
        this.target = target;

        // Each lookup is optional: a missing id gives null. A view of the wrong type fails the
        // cast with an exception that names the field.
        target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSex = Utils.findOptionalViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvConstellation = Utils.findOptionalViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
        target.tvChat = Utils.findOptionalViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
        target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FensiAdapter.VHolder target = this.target;
        // Unbinding twice throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvName = null;
        target.ivSex = null;
        target.tvConstellation = null;
        target.tvChat = null;
        target.llItem = null;
    }
}

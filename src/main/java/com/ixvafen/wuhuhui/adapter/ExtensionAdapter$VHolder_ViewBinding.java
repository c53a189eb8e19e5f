/*
 * Looks up the five row views of an ExtensionAdapter.VHolder inside its item view and stores them
 * in the holder's fields, then clears them again on unbind. ButterKnife.bind, called in the holder
 * constructor, finds this class by the holder's class name and builds it from the holder and its
 * root view.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ExtensionAdapter$VHolder_ViewBinding implements Unbinder {
    private ExtensionAdapter.VHolder target;

    public ExtensionAdapter$VHolder_ViewBinding(ExtensionAdapter.VHolder target, View source) {
        this.target = target;

        // Optional lookups leave a field null when the id is absent from the layout instead of
        // throwing. The quoted text only labels the field in error messages.
        target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findOptionalViewAsType(source, R.id.tv_sex, "field 'tvSex'", ImageView.class);
        target.tvAge = Utils.findOptionalViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvConstellation = Utils.findOptionalViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    }

    @Override
    public void unbind() {
        ExtensionAdapter.VHolder target = this.target;
        // Because target is cleared before the fields are, a second unbind fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvAge = null;
        target.tvConstellation = null;
    }
}

/*
 * Binds the one image view of an AugurImgAdapter.VHolder by id and clears it on unbind. unbind may
 * run only once.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class AugurImgAdapter$VHolder_ViewBinding implements Unbinder {
    private AugurImgAdapter.VHolder target;

    public AugurImgAdapter$VHolder_ViewBinding(AugurImgAdapter.VHolder target, View source) {
        this.target = target;

        // Returns null rather than failing if the layout has no iv_img.
        target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        AugurImgAdapter.VHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
    }
}

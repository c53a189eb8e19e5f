/*
 * Binds the ten views of a FeverAdapter.VHolder row, looking each one up by id in the row's root
 * view, and sets them back to null on unbind. ButterKnife.bind in the holder constructor builds
 * this binding from the holder and that view.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class FeverAdapter$VHolder_ViewBinding implements Unbinder {
    private FeverAdapter.VHolder target;

    public FeverAdapter$VHolder_ViewBinding(FeverAdapter.VHolder target, View source) {
        this.target = target;

        // Some ids mix case, such as iv_UserImg and ll_Voice, and must match the layout exactly.
        // Any id missing from the layout leaves its field null rather than throwing.
        target.ivUserImg = Utils.findOptionalViewAsType(source, R.id.iv_UserImg, "field 'ivUserImg'", ImageView.class);
        target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSex = Utils.findOptionalViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvAge = Utils.findOptionalViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvVoiceTime = Utils.findOptionalViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
        target.tvSign = Utils.findOptionalViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llVoice = Utils.findOptionalViewAsType(source, R.id.ll_Voice, "field 'llVoice'", LinearLayout.class);
        // A view found under an id but of another type throws, with the quoted field name in the
        // message.
        target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FeverAdapter.VHolder target = this.target;
        // A second unbind throws because the first one cleared target; the fields are only set to
        // null after this check passes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserImg = null;
        target.tvName = null;
        target.ivSex = null;
        target.tvAge = null;
        target.tvVoiceTime = null;
        target.tvSign = null;
        target.tvPrice = null;
        target.llVoice = null;
        target.tvContent = null;
        target.llItem = null;
    }
}

/*
 * Looks up each view of an answer row by resource id, stores it in the matching field of
 * AnswerAdapter.VHolder, and clears those fields again on unbind. Each lookup is optional, so a
 * layout without one of the ids leaves that field null instead of failing. The constructor must
 * run first, and unbind may run only once.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class AnswerAdapter$VHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields were filled; it becomes null once unbind has run, which is how a
     * second unbind is detected.
     */
    private AnswerAdapter.VHolder target;

    /**
     * Every lookup searches inside source, and the quoted text names the field in any error the
     * lookup reports.
     */
    public AnswerAdapter$VHolder_ViewBinding(AnswerAdapter.VHolder target, View source) {
        this.target = target;
        target.tvLianmai = Utils.findOptionalViewAsType(source, R.id.tv_lianmai, "field 'tvLianmai'", TextView.class);
        target.tvEva = Utils.findOptionalViewAsType(source, R.id.tv_eva, "field 'tvEva'", TextView.class);
        target.ivEvaStar = Utils.findOptionalViewAsType(source, R.id.iv_evaStar, "field 'ivEvaStar'", ImageView.class);
        target.tvScore = Utils.findOptionalViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvEvaContent = Utils.findOptionalViewAsType(source, R.id.tv_eva_content, "field 'tvEvaContent'", TextView.class);
        target.tvAppeal = Utils.findOptionalViewAsType(source, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
        target.llEva = Utils.findOptionalViewAsType(source, R.id.ll_eva, "field 'llEva'", LinearLayout.class);
        target.ivLock = Utils.findOptionalViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
        target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStyle = Utils.findOptionalViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvStar = Utils.findOptionalViewAsType(source, R.id.tv_star, "field 'tvStar'", ImageView.class);
        target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvVoiceS = Utils.findOptionalViewAsType(source, R.id.tv_voice_s, "field 'tvVoiceS'", TextView.class);
        target.llVoice = Utils.findOptionalViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
        target.tvMoney = Utils.findOptionalViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        AnswerAdapter.VHolder target = this.target;
        // A second call throws instead of quietly clearing an already released holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the check above.
        this.target = null;

        // Nulling each field drops the holder's references to the row views, so the holder alone
        // does not keep them alive.
        target.tvLianmai = null;
        target.tvEva = null;
        target.ivEvaStar = null;
        target.tvScore = null;
        target.tvEvaContent = null;
        target.tvAppeal = null;
        target.llEva = null;
        target.ivLock = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvStyle = null;
        target.tvStar = null;
        target.tvTime = null;
        target.tvVoiceS = null;
        target.llVoice = null;
        target.tvMoney = null;
    }
}

/*
 * Binds the seven annotated view fields of CommentDetailActivity by looking each id up in a source
 * view, and clears them again in unbind. Utils.findRequiredViewAsType fails if an id is missing or
 * its view has the wrong type, so the layout must contain all seven.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.widget.PostKeyboardTwo;

public class CommentDetailActivity_ViewBinding implements Unbinder {
    private CommentDetailActivity target;

    public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
        // Uses the window's decor view, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CommentDetailActivity_ViewBinding(CommentDetailActivity target, View source) {
        this.target = target;

        target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_userImg, "field 'ivUserImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.postKeyboard = Utils.findRequiredViewAsType(source, R.id.post_keyboard, "field 'postKeyboard'", PostKeyboardTwo.class);
    }

    @Override
    public void unbind() {
        CommentDetailActivity target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Fields are nulled after the target reference is dropped, so the activity's views are no
        // longer held by the binding.
        this.target = null;

        target.ivUserImg = null;
        target.tvName = null;
        target.ivSex = null;
        target.tvTime = null;
        target.tvContent = null;
        target.recycleView = null;
        target.postKeyboard = null;
    }
}

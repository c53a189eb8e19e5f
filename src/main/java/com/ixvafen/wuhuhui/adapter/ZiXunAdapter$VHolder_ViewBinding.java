/*
 * Wires and releases the views of one ZiXunAdapter row holder. The constructor finds eleven views
 * by id in the row view and stores each in the matching holder field. Later, unbind clears the
 * holder reference and all of those fields. A view whose id isn't in the row leaves its field
 * null.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ZiXunAdapter$VHolder_ViewBinding implements Unbinder {
  private ZiXunAdapter.VHolder target;

  @UiThread
  public ZiXunAdapter$VHolder_ViewBinding(ZiXunAdapter.VHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the library's error message, raised when a view is
    // found but is not of the requested class.
    target.ll_jieshao = Utils.findOptionalViewAsType(source, R.id.ll_jieshao, "field 'll_jieshao'", LinearLayout.class);
    target.ivUserImg = Utils.findOptionalViewAsType(source, R.id.iv_UserImg, "field 'ivUserImg'", ImageView.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findOptionalViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findOptionalViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvVoiceTime = Utils.findOptionalViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.tvSign = Utils.findOptionalViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llVoice = Utils.findOptionalViewAsType(source, R.id.ll_Voice, "field 'llVoice'", LinearLayout.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXunAdapter.VHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to any of the row's views.
    target.ll_jieshao = null;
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

/*
 * Connects the row views of an Index02Adapter row holder to the holder's fields, and clears them
 * again. The constructor looks up each of the twelve ids in the given row view. It stores each
 * view, cast to its field's type, on the holder. unbind then nulls the same twelve fields. Each
 * lookup is optional, so an id absent from the layout leaves its field null instead of failing at
 * bind time.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class Index02Adapter$VHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is what marks the
   * binding as cleared.
   */
  private Index02Adapter.VHolder target;

  public Index02Adapter$VHolder_ViewBinding(Index02Adapter.VHolder target, View source) {
    this.target = target;

    target.img_touxiang = Utils.findOptionalViewAsType(source, R.id.img_touxiang, "field 'img_touxiang'", ImageView.class);
    target.tv_name = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_sex = Utils.findOptionalViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
    target.tv_age = Utils.findOptionalViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    // tv_ziwojieshao is looked up like the others, but Index02Adapter.onBindViewHolder never
    // writes to it.
    target.tv_ziwojieshao = Utils.findOptionalViewAsType(source, R.id.tv_ziwojieshao, "field 'tv_ziwojieshao'", TextView.class);
    target.tv_leibie = Utils.findOptionalViewAsType(source, R.id.tv_leibie, "field 'tv_leibie'", TextView.class);
    target.tv_money = Utils.findOptionalViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_jieshao = Utils.findOptionalViewAsType(source, R.id.tv_jieshao, "field 'tv_jieshao'", TextView.class);
    target.img_boda = Utils.findOptionalViewAsType(source, R.id.img_boda, "field 'img_boda'", ImageView.class);
    target.lin_item = Utils.findOptionalViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
    target.lin_yuyin = Utils.findOptionalViewAsType(source, R.id.lin_yuyin, "field 'lin_yuyin'", LinearLayout.class);
    target.tv_is_in_state = Utils.findOptionalViewAsType(source, R.id.tv_is_in_state, "field 'tv_is_in_state'", TextView.class);
  }

  @Override
  public void unbind() {
    Index02Adapter.VHolder target = this.target;
    // Calling unbind a second time on the same binding throws, because the first call already
    // cleared target. Call it at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind reaches the check above.
    this.target = null;

    target.img_touxiang = null;
    target.tv_name = null;
    target.img_sex = null;
    target.tv_age = null;
    target.tv_ziwojieshao = null;
    target.tv_leibie = null;
    target.tv_money = null;
    target.tv_jieshao = null;
    target.img_boda = null;
    target.lin_item = null;
    target.lin_yuyin = null;
    target.tv_is_in_state = null;
  }
}

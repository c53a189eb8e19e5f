/*
 * Wires ChangeActivity's phone, code and password fields and its two buttons from a layout, and
 * undoes that wiring. Each required view is looked up by id and stored into the activity's fields.
 * Both buttons get debouncing click listeners that call the activity's message method, which tells
 * the buttons apart by view id. The two button views are kept so that unbind() can detach their
 * listeners after nulling the activity's fields. unbind() may run only once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  private View tvCodeView;

  private View tvSaveView;

  public ChangeActivity_ViewBinding(ChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    // The lookup and the type check are done separately because the raw view is also needed to
    // attach the listener and is kept in tvCodeView.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'message'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    // DebouncingOnClickListener drops a click that comes too soon after an earlier one, so a quick
    // double tap reaches message once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.message(clicked);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_passwords = Utils.findRequiredViewAsType(source, R.id.et_passwords, "field 'et_passwords'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'message'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.message(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_tel = null;
    target.tv_code = null;
    target.et_code = null;
    target.et_password = null;
    target.et_passwords = null;
    target.tv_save = null;

    // Detaching the listeners removes the views' references to the anonymous classes, which hold
    // the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

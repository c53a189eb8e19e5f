/*
 * Connects EditInfoActivity's view fields to the views of its layout and routes taps on the
 * avatar, area, next, sex and birthday views to its onViewClicked method. The constructor looks up
 * each view by id and fails, quoting the field description, if a view is missing or of the wrong
 * type. It keeps the clickable views so that unbind() can detach their listeners. unbind() nulls
 * every bound field on the activity and may be called only once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private EditInfoActivity target;

  /**
   * Kept only so that unbind() can remove the click listener.
   */
  private View ivImgClickView;

  private View tvAreaClickView;

  private View tvNextClickView;

  private View llSexClickView;

  private View llBirthdayClickView;

  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgClickView = view;
    // The debouncing listener drops clicks that arrive too close together, then forwards the
    // clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are only looked up and cast.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditInfoActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvArea = null;
    target.tvNext = null;
    target.etName = null;
    target.llSex = null;
    target.llBirthday = null;

    // Listeners are removed so that the views no longer call into the activity after unbind.
    ivImgClickView.setOnClickListener(null);
    ivImgClickView = null;
    tvAreaClickView.setOnClickListener(null);
    tvAreaClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    llSexClickView.setOnClickListener(null);
    llSexClickView = null;
    llBirthdayClickView.setOnClickListener(null);
    llBirthdayClickView = null;
  }
}

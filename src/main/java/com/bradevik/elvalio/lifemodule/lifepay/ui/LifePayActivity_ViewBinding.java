/*
 * Binds the views of a LifePayActivity layout into the activity's fields, sends clicks on the add
 * button to its onClick, and undoes both in unbind. The constructor looks up each view by id under
 * a source view and fails if one is missing or has the wrong type. unbind may run only once after
 * binding, since a second call throws.
 */
package com.bradevik.elvalio.lifemodule.lifepay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class LifePayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public LifePayActivity target;

  /**
   * Kept so unbind can detach the click listener, which holds a reference to the activity.
   */
  public View lifePayAddView;

  @UiThread
  public LifePayActivity_ViewBinding(LifePayActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifePayActivity_ViewBinding(final LifePayActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.iv_life_pay_type = Utils.findRequiredViewAsType(source, R.id.iv_life_pay_type, "field 'iv_life_pay_type'", ImageView.class);
    target.tv_life_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_life_pay_type, "field 'tv_life_pay_type'", TextView.class);
    target.life_pay_container = Utils.findRequiredViewAsType(source, R.id.life_pay_container, "field 'life_pay_container'", FrameLayout.class);
    target.rg_meter_type = Utils.findRequiredViewAsType(source, R.id.rg_meter_type, "field 'rg_meter_type'", RadioGroup.class);
    target.rb_private_meter = Utils.findRequiredViewAsType(source, R.id.rb_private_meter, "field 'rb_private_meter'", RadioButton.class);
    target.rb_public_meter = Utils.findRequiredViewAsType(source, R.id.rb_public_meter, "field 'rb_public_meter'", RadioButton.class);
    View view;
    // Looked up as a plain View first because the same instance is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.life_pay_add, "field 'life_pay_add' and method 'onClick'");
    target.life_pay_add = Utils.castView(view, R.id.life_pay_add, "field 'life_pay_add'", Button.class);
    lifePayAddView = view;
    // The debouncing listener ignores a quick repeat tap instead of calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_pay_obj = Utils.findRequiredViewAsType(source, R.id.ll_pay_obj, "field 'll_pay_obj'", LinearLayout.class);
    target.tv_pay_obj = Utils.findRequiredViewAsType(source, R.id.tv_pay_obj, "field 'tv_pay_obj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_life_pay_type = null;
    target.tv_life_pay_type = null;
    target.life_pay_container = null;
    target.rg_meter_type = null;
    target.rb_private_meter = null;
    target.rb_public_meter = null;
    target.life_pay_add = null;
    target.ll_pay_obj = null;
    target.tv_pay_obj = null;

    // Removing the listener ends the view's link back to the former target.
    lifePayAddView.setOnClickListener(null);
    lifePayAddView = null;
  }
}

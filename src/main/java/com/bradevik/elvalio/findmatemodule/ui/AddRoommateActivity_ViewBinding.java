/*
 * Connects AddRoommateActivity to its layout. The constructor finds five required views under a
 * root view and stores them in the activity's fields. It also gives five clickable views debounced
 * listeners that all forward to the activity's onClick, which branches on the view id. unbind()
 * nulls those fields and detaches every listener. It may be called only once per binding instance.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public class AddRoommateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). A null value here is what marks the binding as cleared.
   */
  private AddRoommateActivity target;

  private View genderView;

  private View ageView;

  private View workView;

  private View relationView;

  private View addRoommateView;

  @UiThread
  public AddRoommateActivity_ViewBinding(AddRoommateActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRoommateActivity_ViewBinding(final AddRoommateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view has another type. The
    // quoted text names the field in that error.
    target.tv_roomate_gender_desc = Utils.findRequiredViewAsType(source, R.id.tv_roomate_gender_desc, "field 'tv_roomate_gender_desc'", TextView.class);
    target.tv_roomate_age_desc = Utils.findRequiredViewAsType(source, R.id.tv_roomate_age_desc, "field 'tv_roomate_age_desc'", TextView.class);
    target.tv_roomate_work_desc = Utils.findRequiredViewAsType(source, R.id.tv_roomate_work_desc, "field 'tv_roomate_work_desc'", TextView.class);
    target.tv_roomate_relation_desc = Utils.findRequiredViewAsType(source, R.id.tv_roomate_relation_desc, "field 'tv_roomate_relation_desc'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.roomate_gender_rl, "method 'onClick'");
    // The clickable views are kept in fields so that unbind() can remove their listeners later.
    genderView = view;
    // All five listeners forward to the same target.onClick, so adding a clickable view also needs
    // a matching id branch there. The debouncing wrapper drops a click that comes too soon after
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roomate_age_rl, "method 'onClick'");
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roomate_work_rl, "method 'onClick'");
    workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roomate_relation_rl, "method 'onClick'");
    relationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_roommate, "method 'onClick'");
    addRoommateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRoommateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second call to unbind() fails the check above and
    // throws.
    this.target = null;

    // After this point, any code in the activity that reads these fields sees null.
    target.tv_roomate_gender_desc = null;
    target.tv_roomate_age_desc = null;
    target.tv_roomate_work_desc = null;
    target.tv_roomate_relation_desc = null;
    target.toolBar = null;

    // The listeners must be removed here, because these five fields are the only handles this
    // class keeps to the clickable views.
    genderView.setOnClickListener(null);
    genderView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    workView.setOnClickListener(null);
    workView = null;
    relationView.setOnClickListener(null);
    relationView = null;
    addRoommateView.setOnClickListener(null);
    addRoommateView = null;
  }
}

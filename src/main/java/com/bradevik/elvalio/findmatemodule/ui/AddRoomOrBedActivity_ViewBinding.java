/*
 * Connects AddRoomOrBedActivity to its layout. The constructor finds eleven required views under a
 * root view and stores them in the activity's fields. It also gives two views debounced click
 * listeners that both call the activity's onClick. unbind() undoes this: it nulls the activity's
 * fields and detaches the two listeners. unbind() may run only once per binding instance.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public class AddRoomOrBedActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). A null value here is what marks the binding as cleared.
   */
  private AddRoomOrBedActivity target;

  private View checkinDateView;

  private View addRoomView;

  @UiThread
  public AddRoomOrBedActivity_ViewBinding(AddRoomOrBedActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity, or each required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRoomOrBedActivity_ViewBinding(final AddRoomOrBedActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view has another type. The
    // quoted text names the field in that error.
    target.rb_single_room = Utils.findRequiredViewAsType(source, R.id.rb_single_room, "field 'rb_single_room'", RadioButton.class);
    target.rb_single_bed = Utils.findRequiredViewAsType(source, R.id.rb_single_bed, "field 'rb_single_bed'", RadioButton.class);
    target.et_rent = Utils.findRequiredViewAsType(source, R.id.et_rent, "field 'et_rent'", EditText.class);
    target.tv_checkin_date_desc = Utils.findRequiredViewAsType(source, R.id.tv_checkin_date_desc, "field 'tv_checkin_date_desc'", TextView.class);
    target.rb_posted_all = Utils.findRequiredViewAsType(source, R.id.rb_posted_all, "field 'rb_posted_all'", RadioButton.class);
    target.rb_posted_nv = Utils.findRequiredViewAsType(source, R.id.rb_posted_nv, "field 'rb_posted_nv'", RadioButton.class);
    target.rb_posted_nan = Utils.findRequiredViewAsType(source, R.id.rb_posted_nan, "field 'rb_posted_nan'", RadioButton.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The layout id mgv_housefeature is bound to the field gv_house_label. The two names differ,
    // so renaming one does not rename the other.
    target.gv_house_label = Utils.findRequiredViewAsType(source, R.id.mgv_housefeature, "field 'gv_house_label'", NoScrollGridView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.checkin_date_rl, "method 'onClick'");
    // The clickable views are kept in fields so that unbind() can remove their listeners later.
    checkinDateView = view;
    // Both click targets share target.onClick, which has to tell them apart by view id. The
    // debouncing wrapper drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_room, "method 'onClick'");
    addRoomView = view;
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
    AddRoomOrBedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second call to unbind() fails the check above and
    // throws.
    this.target = null;

    // After this point, any code in the activity that reads these fields sees null.
    target.rb_single_room = null;
    target.rb_single_bed = null;
    target.et_rent = null;
    target.tv_checkin_date_desc = null;
    target.rb_posted_all = null;
    target.rb_posted_nv = null;
    target.rb_posted_nan = null;
    target.et_title = null;
    target.mRecyclerView = null;
    target.gv_house_label = null;
    target.toolBar = null;

    // The listeners must be removed here, because these fields are the only handles this class
    // keeps to the two clickable views.
    checkinDateView.setOnClickListener(null);
    checkinDateView = null;
    addRoomView.setOnClickListener(null);
    addRoomView = null;
  }
}

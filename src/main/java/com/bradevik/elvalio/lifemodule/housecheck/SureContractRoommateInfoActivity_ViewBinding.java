/*
 * Connects SureContractRoommateInfoActivity's views to its fields by id, and routes clicks on the
 * relation field, the occupation field and the next button to its onClick. The constructor looks
 * up each view under the given root and fails with the quoted field description when a required
 * view is absent. It keeps the three clickable views so unbind can detach their listeners. unbind
 * clears the target's view fields and those listeners, and can run only once.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.FixTextView;
import com.bradevik.elvalio.lifemodule.R;

public class SureContractRoommateInfoActivity_ViewBinding implements Unbinder {
  public SureContractRoommateInfoActivity target;

  public View viewEmergencyPersonRelation;

  public View viewOccupation;

  public View viewNext;

  @UiThread
  public SureContractRoommateInfoActivity_ViewBinding(SureContractRoommateInfoActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureContractRoommateInfoActivity_ViewBinding(
      final SureContractRoommateInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etLivingPerson = Utils.findRequiredViewAsType(source, R.id.et_living_person, "field 'etLivingPerson'", EditText.class);
    target.llRoommateInfo = Utils.findRequiredViewAsType(source, R.id.ll_roommate_info, "field 'llRoommateInfo'", LinearLayout.class);
    target.etEmergencyPersonName = Utils.findRequiredViewAsType(source, R.id.et_emergency_person_name, "field 'etEmergencyPersonName'", EditText.class);
    target.etEmergencyPersonMobile = Utils.findRequiredViewAsType(source, R.id.et_emergency_person_mobile, "field 'etEmergencyPersonMobile'", EditText.class);
    // The view is found once and then cast, so a single lookup serves both the field and its click
    // listener.
    view = Utils.findRequiredView(source, R.id.ftv_emergency_person_relation, "field 'ftvEmergencyPersonRelation' and method 'onClick'");
    target.ftvEmergencyPersonRelation = Utils.castView(view, R.id.ftv_emergency_person_relation, "field 'ftvEmergencyPersonRelation'", FixTextView.class);
    viewEmergencyPersonRelation = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding one
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftv_occupation, "field 'ftvOccupation' and method 'onClick'");
    target.ftvOccupation = Utils.castView(view, R.id.ftv_occupation, "field 'ftvOccupation'", FixTextView.class);
    viewOccupation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llOccupationStatusInfo = Utils.findRequiredViewAsType(source, R.id.ll_occupation_status_info, "field 'llOccupationStatusInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRoommateTips = Utils.findRequiredViewAsType(source, R.id.tv_roommate_tips, "field 'tvRoommateTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureContractRoommateInfoActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLivingPerson = null;
    target.llRoommateInfo = null;
    target.etEmergencyPersonName = null;
    target.etEmergencyPersonMobile = null;
    target.ftvEmergencyPersonRelation = null;
    target.ftvOccupation = null;
    target.llOccupationStatusInfo = null;
    target.tvNext = null;
    target.tvRoommateTips = null;

    // The listeners reference the target, so they are removed here along with the stored views.
    viewEmergencyPersonRelation.setOnClickListener(null);
    viewEmergencyPersonRelation = null;
    viewOccupation.setOnClickListener(null);
    viewOccupation = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}

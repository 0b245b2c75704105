/*
 * Connects a MyInfoActivity to its layout. The second constructor looks up thirteen display
 * widgets by resource ID and writes them into the activity's fields: text views, an avatar image
 * view and the toolbar. It then attaches a click listener to ten row views, each forwarding to the
 * activity's single onClick. The row views sit in this object's own fields because the activity
 * holds no reference to them. unbind nulls the activity's fields and detaches all ten listeners,
 * and a second call throws.
 */
package com.bradevik.elvalio.minemodule.user.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * Each of these ten fields holds a clickable row only so unbind can later remove its listener.
   */
  private View mineGenderLlView;

  private View mineNicknameRlView;

  private View mineEditHeaderRlView;

  private View mineSignatureLlView;

  private View mineBrithdayLlView;

  private View mineHomeTownLlView;

  private View companyAddLayoutView;

  private View mineJobLlView;

  private View mineTagLlView;

  private View deliveryAddressLayoutView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the decor view as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable row in turn, while the per-row fields keep the lasting references.
    View view;
    // A missing ID or a mismatched view type makes the lookup throw IllegalStateException with the
    // quoted description in its message. A layout edit that drops or retypes one of these views
    // therefore fails here at bind time.
    target.genderText = Utils.findRequiredViewAsType(source, R.id.gender_des_tv, "field 'genderDesTv'", TextView.class);
    target.signatureText = Utils.findRequiredViewAsType(source, R.id.signature_des_tv, "field 'signatureDesTv'", TextView.class);
    target.birthdayText = Utils.findRequiredViewAsType(source, R.id.brithday_des_tv, "field 'brithdayDesTv'", TextView.class);
    target.hometownText = Utils.findRequiredViewAsType(source, R.id.homeTown_des_tv, "field 'homeTownDesTv'", TextView.class);
    target.jobText = Utils.findRequiredViewAsType(source, R.id.job_des_tv, "field 'jobDesTv'", TextView.class);
    // All three tag IDs are required, so the layout must keep every one of them.
    target.tagText1 = Utils.findRequiredViewAsType(source, R.id.tag_des_tv1, "field 'tagDesTv1'", TextView.class);
    target.tagText2 = Utils.findRequiredViewAsType(source, R.id.tag_des_tv2, "field 'tagDesTv2'", TextView.class);
    target.tagText3 = Utils.findRequiredViewAsType(source, R.id.tag_des_tv3, "field 'tagDesTv3'", TextView.class);
    target.pointsText = Utils.findRequiredViewAsType(source, R.id.mine_personinfo_points, "field 'mine_personinfo_points'", TextView.class);
    // The avatar is bound as a SimpleDraweeView, so the layout element must be of that type or a
    // subclass.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.mine_personinfo_header, "field 'mine_personinfo_header'", SimpleDraweeView.class);
    target.nicknameText = Utils.findRequiredViewAsType(source, R.id.mine_nickname_tv, "field 'nickNameTv'", TextView.class);
    target.companyAddressText = Utils.findRequiredViewAsType(source, R.id.company_address_tv, "field 'companyAddressTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.mine_gender_ll, "method 'onClick'");
    mineGenderLlView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread. Every row then hands the tapped view to target.onClick, which has to
    // distinguish rows by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_nickname_rl, "method 'onClick'");
    mineNicknameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_edit_header_rl, "method 'onClick'");
    mineEditHeaderRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_signature_ll, "method 'onClick'");
    mineSignatureLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_brithday_ll, "method 'onClick'");
    mineBrithdayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_homeTown_ll, "method 'onClick'");
    mineHomeTownLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_add_layout, "method 'onClick'");
    companyAddLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_job_ll, "method 'onClick'");
    mineJobLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tag_ll, "method 'onClick'");
    mineTagLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_address_layout, "method 'onClick'");
    deliveryAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A repeated unbind throws here before touching any field, since the listener views below
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity object from keeping the bound views reachable after
    // unbinding.
    target.genderText = null;
    target.signatureText = null;
    target.birthdayText = null;
    target.hometownText = null;
    target.jobText = null;
    target.tagText1 = null;
    target.tagText2 = null;
    target.tagText3 = null;
    target.pointsText = null;
    target.avatarView = null;
    target.nicknameText = null;
    target.companyAddressText = null;
    target.toolbar = null;

    // Each listener is cleared before its reference is dropped, so a detached row no longer calls
    // back into the activity.
    mineGenderLlView.setOnClickListener(null);
    mineGenderLlView = null;
    mineNicknameRlView.setOnClickListener(null);
    mineNicknameRlView = null;
    mineEditHeaderRlView.setOnClickListener(null);
    mineEditHeaderRlView = null;
    mineSignatureLlView.setOnClickListener(null);
    mineSignatureLlView = null;
    mineBrithdayLlView.setOnClickListener(null);
    mineBrithdayLlView = null;
    mineHomeTownLlView.setOnClickListener(null);
    mineHomeTownLlView = null;
    companyAddLayoutView.setOnClickListener(null);
    companyAddLayoutView = null;
    mineJobLlView.setOnClickListener(null);
    mineJobLlView = null;
    mineTagLlView.setOnClickListener(null);
    mineTagLlView = null;
    deliveryAddressLayoutView.setOnClickListener(null);
    deliveryAddressLayoutView = null;
  }
}

/*
 * Gives the views with the ids below typed, nullable getters, using ids from the usermodule R
 * class. Each id has an Activity, a Fragment and an AndroidExtensionsBase version. Every version
 * passes the AndroidExtensionsBase receiver and the id to e, then casts what comes back to the
 * declared view type. The functions keep no state of their own, so they can be called in any
 * order, and their results depend only on what e returns for each id.
 */
package kotlinx.android.synthetic.main.activity_account_setting

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.BltSwitch
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SWToggleButton
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.usermodule.R

/**
 * Activity and Fragment versions work only when the host class also implements
 * AndroidExtensionsBase, because they reach e through that interface.
 */
public fun Activity.getRlPrivacySetting(): RelativeLayout? {
  // This plain `as` throws ClassCastException for an Activity without the interface. It is not
  // `as?`, so it never quietly returns null.
  val _e = this as AndroidExtensionsBase
  // The nullable target type lets a null from e pass through as null. A non-null view of another
  // class under this id throws ClassCastException.
  return _e.e(_e,R.id.rl_privacy_setting) as RelativeLayout?
}

/**
 * The Fragment itself is passed to e, as both the receiver and the first argument. Its host
 * activity is not used here.
 */
public fun Fragment.getRlPrivacySetting(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_privacy_setting) as RelativeLayout?
}

public fun Activity.getRlUserAgreement(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_user_agreement) as RelativeLayout?
}

public fun Fragment.getRlUserAgreement(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_user_agreement) as RelativeLayout?
}

public fun Activity.getRlVideoSetup(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_video_setup) as RelativeLayout?
}

public fun Fragment.getRlVideoSetup(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_video_setup) as RelativeLayout?
}

/**
 * The view must be an SWToggleButton or a subclass of it, or the cast fails at the call.
 */
public fun Activity.getToggleButton(): SWToggleButton? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.toggleButton) as SWToggleButton?
}

public fun Fragment.getToggleButton(): SWToggleButton? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.toggleButton) as SWToggleButton?
}

/**
 * The id is the constant from the imported usermodule R, so the layout that is looked up must use
 * that module's tool_bar id.
 */
public fun Activity.getToolBar(): SimpleToolbar? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.tool_bar) as SimpleToolbar?
}

public fun Fragment.getToolBar(): SimpleToolbar? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.tool_bar) as SimpleToolbar?
}

/**
 * tv_account_phone and tv_phone_num are separate ids. Each getter returns only its own TextView.
 */
public fun Activity.getTvAccountPhone(): TextView? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.tv_account_phone) as TextView?
}

public fun Fragment.getTvAccountPhone(): TextView? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.tv_account_phone) as TextView?
}

public fun Activity.getTvAccountPw(): TextView? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.tv_account_pw) as TextView?
}

public fun Fragment.getTvAccountPw(): TextView? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.tv_account_pw) as TextView?
}

public fun Activity.getTvPhoneNum(): TextView? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.tv_phone_num) as TextView?
}

public fun Fragment.getTvPhoneNum(): TextView? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.tv_phone_num) as TextView?
}

/**
 * videoSwitch is typed as BltSwitch from baseui, while toggleButton above is an SWToggleButton.
 * These are two distinct controls with different types.
 */
public fun Activity.getVideoSwitch(): BltSwitch? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.videoSwitch) as BltSwitch?
}

/**
 * btn_exit_login comes back as a BltTextView, while rl_logout further down is a RelativeLayout.
 * Callers that use one of them do not get the other.
 */
public fun Activity.getBtnExitLogin(): BltTextView? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.btn_exit_login) as BltTextView?
}

public fun Fragment.getVideoSwitch(): BltSwitch? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.videoSwitch) as BltSwitch?
}

public fun Fragment.getBtnExitLogin(): BltTextView? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.btn_exit_login) as BltTextView?
}

/**
 * All three viewDivider ids are cast to LinearLayout, so each of those layout elements must be a
 * LinearLayout or a subclass.
 */
public fun Activity.getViewDivider0(): LinearLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.viewDivider0) as LinearLayout?
}

/**
 * edit_pw is cast to RelativeLayout, so callers get a container view and not a text field.
 */
public fun Activity.getEditPw(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.edit_pw) as RelativeLayout?
}

public fun Fragment.getViewDivider0(): LinearLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.viewDivider0) as LinearLayout?
}

public fun Fragment.getEditPw(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.edit_pw) as RelativeLayout?
}

public fun Activity.getViewDivider1(): LinearLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.viewDivider1) as LinearLayout?
}

/**
 * layout_parent is also a LinearLayout, so it can be used as that type, for example to add or
 * remove child views, without a further cast.
 */
public fun Activity.getLayoutParent(): LinearLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.layout_parent) as LinearLayout?
}

public fun Fragment.getViewDivider1(): LinearLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.viewDivider1) as LinearLayout?
}

public fun Fragment.getLayoutParent(): LinearLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.layout_parent) as LinearLayout?
}

public fun Activity.getViewDivider2(): LinearLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.viewDivider2) as LinearLayout?
}

/**
 * phone is a RelativeLayout, separate from the two phone TextViews above.
 */
public fun Activity.getPhone(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.phone) as RelativeLayout?
}

public fun Fragment.getViewDivider2(): LinearLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.viewDivider2) as LinearLayout?
}

public fun Fragment.getPhone(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.phone) as RelativeLayout?
}

public fun Activity.getRlAboutUs(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_about_us) as RelativeLayout?
}

public fun Fragment.getRlAboutUs(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_about_us) as RelativeLayout?
}

/**
 * As with every getter here, a missing rl_cancel_monthly_pay gives null and not an exception, so
 * callers need a null check or ?. before using it.
 */
public fun Activity.getRlCancelMonthlyPay(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_cancel_monthly_pay) as RelativeLayout?
}

public fun Fragment.getRlCancelMonthlyPay(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_cancel_monthly_pay) as RelativeLayout?
}

public fun Activity.getRlDoNotDisturbSetting(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_do_not_disturb_setting) as RelativeLayout?
}

public fun Fragment.getRlDoNotDisturbSetting(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_do_not_disturb_setting) as RelativeLayout?
}

public fun Activity.getRlLogout(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_logout) as RelativeLayout?
}

public fun Fragment.getRlLogout(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_logout) as RelativeLayout?
}

public fun Activity.getRlPrivacyPolicy(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_privacy_policy) as RelativeLayout?
}

public fun Fragment.getRlPrivacyPolicy(): RelativeLayout? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.rl_privacy_policy) as RelativeLayout?
}

/**
 * With an AndroidExtensionsBase receiver no receiver cast is needed. Only the result cast can
 * fail, and any implementer can call this, including one that is neither an Activity nor a
 * Fragment.
 */
public fun AndroidExtensionsBase.getRlPrivacyPolicy(): RelativeLayout? {
  return this.e(this,R.id.rl_privacy_policy) as RelativeLayout?
}

public fun AndroidExtensionsBase.getRlPrivacySetting(): RelativeLayout? {
  return this.e(this,R.id.rl_privacy_setting) as RelativeLayout?
}

public fun AndroidExtensionsBase.getRlUserAgreement(): RelativeLayout? {
  return this.e(this,R.id.rl_user_agreement) as RelativeLayout?
}

public fun AndroidExtensionsBase.getRlVideoSetup(): RelativeLayout? {
  return this.e(this,R.id.rl_video_setup) as RelativeLayout?
}

/**
 * This returns the same kind of SWToggleButton as the Activity and Fragment versions, because it
 * uses the same id and the same cast.
 */
public fun AndroidExtensionsBase.getToggleButton(): SWToggleButton? {
  return this.e(this,R.id.toggleButton) as SWToggleButton?
}

public fun AndroidExtensionsBase.getToolBar(): SimpleToolbar? {
  return this.e(this,R.id.tool_bar) as SimpleToolbar?
}

public fun AndroidExtensionsBase.getTvAccountPhone(): TextView? {
  return this.e(this,R.id.tv_account_phone) as TextView?
}

public fun AndroidExtensionsBase.getTvAccountPw(): TextView? {
  return this.e(this,R.id.tv_account_pw) as TextView?
}

public fun AndroidExtensionsBase.getTvPhoneNum(): TextView? {
  return this.e(this,R.id.tv_phone_num) as TextView?
}

/**
 * If the view under videoSwitch is not a BltSwitch, this throws ClassCastException even though the
 * return type is nullable.
 */
public fun AndroidExtensionsBase.getVideoSwitch(): BltSwitch? {
  return this.e(this,R.id.videoSwitch) as BltSwitch?
}

public fun AndroidExtensionsBase.getBtnExitLogin(): BltTextView? {
  return this.e(this,R.id.btn_exit_login) as BltTextView?
}

public fun AndroidExtensionsBase.getViewDivider0(): LinearLayout? {
  return this.e(this,R.id.viewDivider0) as LinearLayout?
}

/**
 * The cast is to RelativeLayout here too, matching the Activity and Fragment versions of edit_pw.
 */
public fun AndroidExtensionsBase.getEditPw(): RelativeLayout? {
  return this.e(this,R.id.edit_pw) as RelativeLayout?
}

public fun AndroidExtensionsBase.getViewDivider1(): LinearLayout? {
  return this.e(this,R.id.viewDivider1) as LinearLayout?
}

public fun AndroidExtensionsBase.getLayoutParent(): LinearLayout? {
  return this.e(this,R.id.layout_parent) as LinearLayout?
}

public fun AndroidExtensionsBase.getViewDivider2(): LinearLayout? {
  return this.e(this,R.id.viewDivider2) as LinearLayout?
}

public fun AndroidExtensionsBase.getPhone(): RelativeLayout? {
  return this.e(this,R.id.phone) as RelativeLayout?
}

public fun AndroidExtensionsBase.getRlAboutUs(): RelativeLayout? {
  return this.e(this,R.id.rl_about_us) as RelativeLayout?
}

public fun AndroidExtensionsBase.getRlCancelMonthlyPay(): RelativeLayout? {
  return this.e(this,R.id.rl_cancel_monthly_pay) as RelativeLayout?
}

public fun AndroidExtensionsBase.getRlDoNotDisturbSetting(): RelativeLayout? {
  return this.e(this,R.id.rl_do_not_disturb_setting) as RelativeLayout?
}

/**
 * This is the last of the AndroidExtensionsBase getters. A non-null result is always the
 * RelativeLayout found for rl_logout.
 */
public fun AndroidExtensionsBase.getRlLogout(): RelativeLayout? {
  return this.e(this,R.id.rl_logout) as RelativeLayout?
}

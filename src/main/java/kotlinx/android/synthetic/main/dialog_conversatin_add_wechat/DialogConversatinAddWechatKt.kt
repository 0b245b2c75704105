/*
 * Exposes six views of the dialog_conversatin_add_wechat layout to activities, fragments and
 * AndroidExtensionsBase receivers: a button, a close icon, two images, a content container and a
 * spacer. Ids come from the core module's R, not the house module's R used by the other layouts.
 * The Activity and Fragment getters cast the receiver and delegate to e with the base and the id,
 * while the AndroidExtensionsBase getters call e directly on themselves.
 */
package kotlinx.android.synthetic.main.dialog_conversatin_add_wechat

import android.app.Activity
import android.widget.ImageView
import android.widget.Space

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.IconFontView

val Activity.btn_add_wechat: BLTextView
  get() {
    // Returns BLTextView rather than TextView, so callers get that subclass without casting. The
    // as cast here throws ClassCastException on an activity that is not an AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_add_wechat)
  }

val Fragment.btn_add_wechat: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_add_wechat)
  }

/**
 * IconFontView comes from the core module's widget package, the same module whose R supplies these
 * ids.
 */
val Activity.iconClose: IconFontView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iconClose)
  }

val Fragment.iconClose: IconFontView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iconClose)
  }

val Activity.iv_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_icon)
  }

val Fragment.iv_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_icon)
  }

val Activity.iv_wechat_qr_code: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_wechat_qr_code)
  }

val Fragment.iv_wechat_qr_code: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_wechat_qr_code)
  }

val Activity.ll_content: BLLinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_content)
  }

val Fragment.ll_content: BLLinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_content)
  }

val Activity.space_icon_center: Space
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.space_icon_center)
  }

val Fragment.space_icon_center: Space
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.space_icon_center)
  }

/**
 * These getters pass this as both the receiver and the first argument of e, doing without the cast
 * that the Activity and Fragment variants need.
 */
val AndroidExtensionsBase.btn_add_wechat: BLTextView
  get() {
    return e(this, R.id.btn_add_wechat)
  }

val AndroidExtensionsBase.iconClose: IconFontView
  get() {
    return e(this, R.id.iconClose)
  }

val AndroidExtensionsBase.iv_icon: ImageView
  get() {
    return e(this, R.id.iv_icon)
  }

val AndroidExtensionsBase.iv_wechat_qr_code: ImageView
  get() {
    return e(this, R.id.iv_wechat_qr_code)
  }

val AndroidExtensionsBase.ll_content: BLLinearLayout
  get() {
    return e(this, R.id.ll_content)
  }

val AndroidExtensionsBase.space_icon_center: Space
  get() {
    return e(this, R.id.space_icon_center)
  }

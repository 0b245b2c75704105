package kotlinx.android.synthetic.main.call_mobile_tip

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Kace synthetic getter for R.id.iv_close
 */
val Activity.iv_close: ImageView?
  get() {
    // This is a hard cast, not a safe one. An Activity without AndroidExtensionsBase throws
    // ClassCastException here.
    val base = this as AndroidExtensionsBase
    // A null from the lookup passes through, but any non-ImageView throws.
    return base.e(base, R.id.iv_close) as ImageView?
  }

/**
 * Kace synthetic getter for R.id.iv_close
 */
val Fragment.iv_close: ImageView?
  get() {
    // Fragments follow the same rule and must implement AndroidExtensionsBase themselves.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_close) as ImageView?
  }

/**
 * Kace synthetic getter for R.id.iv_close
 */
val AndroidExtensionsBase.iv_close: ImageView?
  get() = this.e(this, R.id.iv_close) as ImageView?

/**
 * Kace synthetic getter for R.id.tvTips
 */
val Activity.tvTips: BltTextView?
  get() {
    val base = this as AndroidExtensionsBase
    // The view under tvTips must be a BltTextView, or the cast throws.
    return base.e(base, R.id.tvTips) as BltTextView?
  }

/**
 * Kace synthetic getter for R.id.tvTips
 */
val Fragment.tvTips: BltTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTips) as BltTextView?
  }

/**
 * Kace synthetic getter for R.id.tvTips
 */
val AndroidExtensionsBase.tvTips: BltTextView?
  get() = this.e(this, R.id.tvTips) as BltTextView?

/**
 * Kace synthetic getter for R.id.tvTitle
 */
val Activity.tvTitle: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    // tvTitle is typed as a plain TextView, unlike tvTips and tv_call_mobile.
    return base.e(base, R.id.tvTitle) as TextView?
  }

/**
 * Kace synthetic getter for R.id.tvTitle
 */
val Fragment.tvTitle: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as TextView?
  }

/**
 * Kace synthetic getter for R.id.tvTitle
 */
val AndroidExtensionsBase.tvTitle: TextView?
  get() = this.e(this, R.id.tvTitle) as TextView?

/**
 * Kace synthetic getter for R.id.tv_call_mobile
 */
val Activity.tv_call_mobile: BltTextView?
  get() {
    val base = this as AndroidExtensionsBase
    // This type is narrower than tv_phone_number's, so the view must be a BltTextView.
    return base.e(base, R.id.tv_call_mobile) as BltTextView?
  }

/**
 * Kace synthetic getter for R.id.tv_call_mobile
 */
val Fragment.tv_call_mobile: BltTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_call_mobile) as BltTextView?
  }

/**
 * Kace synthetic getter for R.id.tv_call_mobile
 */
val AndroidExtensionsBase.tv_call_mobile: BltTextView?
  get() = this.e(this, R.id.tv_call_mobile) as BltTextView?

/**
 * Kace synthetic getter for R.id.tv_phone_number
 */
val Activity.tv_phone_number: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    // Null passes through, but a view of an incompatible class throws ClassCastException.
    return base.e(base, R.id.tv_phone_number) as TextView?
  }

/**
 * Kace synthetic getter for R.id.tv_phone_number
 */
val Fragment.tv_phone_number: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_phone_number) as TextView?
  }

/**
 * Kace synthetic getter for R.id.tv_phone_number
 */
val AndroidExtensionsBase.tv_phone_number: TextView?
  get() = this.e(this, R.id.tv_phone_number) as TextView?

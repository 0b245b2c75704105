/*
 * Gives three ImageViews and two plain Views of one layout as properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. Activity and Fragment receivers are first cast to
 * AndroidExtensionsBase. Each getter then passes the receiver and an R.id to e and returns the
 * result as the declared type. No field keeps the result between reads.
 */
package kotlinx.android.synthetic.main.life_transfer_sign_status

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public inline val Activity.iv_refund_1: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_refund_1)

public inline val Fragment.iv_refund_1: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_refund_1)

public inline val Activity.iv_refund_2: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_refund_2)

public inline val Fragment.iv_refund_2: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_refund_2)

public inline val Activity.iv_refund_3: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_refund_3)

public inline val Fragment.iv_refund_3: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_refund_3)

/**
 * Declared as plain View, so callers see only View members for these line views.
 */
public inline val Activity.view_line1: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_line1)

public inline val Fragment.view_line1: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_line1)

public inline val Activity.view_line2: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_line2)

public inline val Fragment.view_line2: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_line2)

/**
 * These receiver-typed forms skip the cast, and they apply when the caller already holds an
 * AndroidExtensionsBase.
 */
public inline val AndroidExtensionsBase.iv_refund_1: ImageView
  get() = e(this, R.id.iv_refund_1)

public inline val AndroidExtensionsBase.iv_refund_2: ImageView
  get() = e(this, R.id.iv_refund_2)

public inline val AndroidExtensionsBase.iv_refund_3: ImageView
  get() = e(this, R.id.iv_refund_3)

public inline val AndroidExtensionsBase.view_line1: View
  get() = e(this, R.id.view_line1)

public inline val AndroidExtensionsBase.view_line2: View
  get() = e(this, R.id.view_line2)

package kotlinx.android.synthetic.main.landlord_eval_footer_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Activity.tv_eval_default: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_eval_default)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Fragment.tv_eval_default: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_eval_default)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val AndroidExtensionsBase.tv_eval_default: TextView
  get() = findViewByIdCached(this, R.id.tv_eval_default)

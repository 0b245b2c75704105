/*
 * Typed, nullable accessors for three views of the dialog_receive_coupon layout, each defined on
 * Activity, on Fragment and privately on AndroidExtensionsBase. The Activity and Fragment getters
 * cast their receiver to AndroidExtensionsBase, pass it with the resource id to e, and cast the
 * View? returned. Nothing is cached here, so each read repeats the call.
 */
package kotlinx.android.synthetic.main.dialog_receive_coupon

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

internal val Activity.tvCheckCoupon: TextView?
  get() {
      // This cast throws ClassCastException when the Activity does not implement
      // AndroidExtensionsBase, so the accessor works only on such hosts.
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.tv_check_coupon)
    // A null result passes through this nullable cast as null, while a non-null view of another
    // class throws ClassCastException.
    return res as TextView?
  }

internal val Fragment.tvCheckCoupon: TextView?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.tv_check_coupon)
    return res as TextView?
  }

private val AndroidExtensionsBase.tvCheckCoupon: TextView?
  get() {
      val res: View? = e(this, R.id.tv_check_coupon)
    return res as TextView?
  }

internal val Activity.tvContent: TextView?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.tv_content)
    return res as TextView?
  }

internal val Fragment.tvContent: TextView?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.tv_content)
    return res as TextView?
  }

private val AndroidExtensionsBase.tvContent: TextView?
  get() {
      val res: View? = e(this, R.id.tv_content)
    return res as TextView?
  }

internal val Activity.tvTitle: TextView?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.tv_title)
    return res as TextView?
  }

internal val Fragment.tvTitle: TextView?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.tv_title)
    return res as TextView?
  }

private val AndroidExtensionsBase.tvTitle: TextView?
  get() {
      val res: View? = e(this, R.id.tv_title)
    return res as TextView?
  }

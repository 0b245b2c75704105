/*
 * Gives Activities, Fragments and AndroidExtensionsBase receivers typed access to the five views
 * of the monthly renewal popup: a RecyclerView, title, cancel and confirm text views, and a
 * divider. Each view has three getters with the same shape. The Activity and Fragment getters cast
 * the receiver to AndroidExtensionsBase and then make the same call as the third getter, passing
 * that base and the view's ID to its e method.
 */
package kotlinx.android.synthetic.main.popwindow_renewal_month

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

val Activity.rvWindowRenewal: RecyclerView?
 get() {
  // A receiver that does not implement AndroidExtensionsBase makes this getter throw
  // ClassCastException instead of returning null.
  val base = this as AndroidExtensionsBase
  // The nullable cast lets a null result through but throws if the value under this ID is not a
  // RecyclerView.
  return base.e(base, R.id.rv_window_renewal) as RecyclerView?
}
val Fragment.rvWindowRenewal: RecyclerView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rv_window_renewal) as RecyclerView?
}
val AndroidExtensionsBase.rvWindowRenewal: RecyclerView?
 get() = this.e(this, R.id.rv_window_renewal) as RecyclerView?
val Activity.tvWindowRenewalCancel: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_window_renewal_cancel) as TextView?
}
val Fragment.tvWindowRenewalCancel: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_window_renewal_cancel) as TextView?
}
val AndroidExtensionsBase.tvWindowRenewalCancel: TextView?
 get() = this.e(this, R.id.tv_window_renewal_cancel) as TextView?
val Activity.tvWindowRenewalConfirm: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_window_renewal_confirm) as TextView?
}
val Fragment.tvWindowRenewalConfirm: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_window_renewal_confirm) as TextView?
}
val AndroidExtensionsBase.tvWindowRenewalConfirm: TextView?
 get() = this.e(this, R.id.tv_window_renewal_confirm) as TextView?
val Activity.tvWindowRenewalTitle: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_window_renewal_title) as TextView?
}
val Fragment.tvWindowRenewalTitle: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_window_renewal_title) as TextView?
}
val AndroidExtensionsBase.tvWindowRenewalTitle: TextView?
 get() = this.e(this, R.id.tv_window_renewal_title) as TextView?
val Activity.viewDivider: View?
 get() {
  val base = this as AndroidExtensionsBase
  // There is no cast here because the divider is typed as a plain View.
  return base.e(base, R.id.view_divider)
}
val Fragment.viewDivider: View?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.view_divider)
}
val AndroidExtensionsBase.viewDivider: View?
 get() = this.e(this, R.id.view_divider)

/*
 * Lets an Activity, a Fragment or any AndroidExtensionsBase get this popup's delete-all text view
 * by ID. Each receiver type has its own getter, and all three go through the base's e method.
 */
package kotlinx.android.synthetic.main.popup_window_delete_all_papers

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

val Activity.tvDeleteAll: TextView?
 get() {
  // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_delete_all) as TextView?
}
val Fragment.tvDeleteAll: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_delete_all) as TextView?
}
val AndroidExtensionsBase.tvDeleteAll: TextView?
 get() = this.e(this, R.id.tv_delete_all) as TextView?

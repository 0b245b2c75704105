/*
 * Typed lookups for the area-or-metro filter popup: an operate bar, clean and sure controls, a
 * cover view, and two list views named for levels two and three. For each view, the Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase. They then delegate to the same
 * call as the AndroidExtensionsBase getter, base.e with the view's ID, and the IDs come from the
 * core module's R class.
 */
package kotlinx.android.synthetic.main.poup_area_or_metro

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

val Activity.clOperate: ConstraintLayout?
 get() {
  // Fails with ClassCastException for any Activity that does not implement AndroidExtensionsBase.
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.cl_operate) as ConstraintLayout?
}
val Fragment.clOperate: ConstraintLayout?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.cl_operate) as ConstraintLayout?
}
val AndroidExtensionsBase.clOperate: ConstraintLayout?
 get() = this.e(this, R.id.cl_operate) as ConstraintLayout?
val Activity.filterClean: BltTextView?
 get() {
  val base = this as AndroidExtensionsBase
  // The value is cast to the component module's BltTextView, so a plain TextView under
  // filter_clean would throw instead of returning null.
  return base.e(base, R.id.filter_clean) as BltTextView?
}
val Fragment.filterClean: BltTextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.filter_clean) as BltTextView?
}
val AndroidExtensionsBase.filterClean: BltTextView?
 get() = this.e(this, R.id.filter_clean) as BltTextView?
val Activity.filterSure: Button?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.filter_sure) as Button?
}
val Fragment.filterSure: Button?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.filter_sure) as Button?
}
val AndroidExtensionsBase.filterSure: Button?
 get() = this.e(this, R.id.filter_sure) as Button?
val Activity.houseAreaOrMetroCover: View?
 get() {
  val base = this as AndroidExtensionsBase
  // The cover is returned without a cast because it is typed as a plain View.
  return base.e(base, R.id.house_area_or_metro_cover)
}
val Fragment.houseAreaOrMetroCover: View?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.house_area_or_metro_cover)
}
val AndroidExtensionsBase.houseAreaOrMetroCover: View?
 get() = this.e(this, R.id.house_area_or_metro_cover)
val Activity.lvLevelThree: ListView?
 get() {
  val base = this as AndroidExtensionsBase
  // A null from e passes the nullable cast unchanged, while a non-null view that is not a ListView
  // throws.
  return base.e(base, R.id.lv_level_three) as ListView?
}
val Fragment.lvLevelThree: ListView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.lv_level_three) as ListView?
}
val AndroidExtensionsBase.lvLevelThree: ListView?
 get() = this.e(this, R.id.lv_level_three) as ListView?
val Activity.lvLevelTwo: ListView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.lv_level_two) as ListView?
}
val Fragment.lvLevelTwo: ListView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.lv_level_two) as ListView?
}
val AndroidExtensionsBase.lvLevelTwo: ListView?
 get() = this.e(this, R.id.lv_level_two) as ListView?

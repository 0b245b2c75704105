/*
 * Exposes a FlexboxLayout, three WheelViews and one TextView as nullable extension properties on
 * Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and pass it and an id to e, as the AndroidExtensionsBase
 * getters do. Each result is then cast to the declared type.
 */
package kotlinx.android.synthetic.main.select_housetype_dialog

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.housemodule.R

/**
 * These ids resolve against com.bradevik.elvalio.housemodule.R, unlike the route files, which use
 * the wishlistmodule R. Each id must exist in that R class.
 */
val Activity.fbl: FlexboxLayout?
  get() {
    // A receiver that is not also an AndroidExtensionsBase makes this cast throw
    // ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fbl) as FlexboxLayout?
  }

val Fragment.fbl: FlexboxLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fbl) as FlexboxLayout?
  }

val AndroidExtensionsBase.fbl: FlexboxLayout?
  get() = this.e(this, com.bradevik.elvalio.housemodule.R.id.fbl) as FlexboxLayout?

val Activity.wheelHall: WheelView?
  get() {
    val base = this as AndroidExtensionsBase
    // The wheelHall, wheelRoom and wheelToilet getters all cast to WheelView, so each of these ids
    // must hold a WheelView or resolve to null.
    return base.e(base, R.id.wheelHall) as WheelView?
  }

val Fragment.wheelHall: WheelView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wheelHall) as WheelView?
  }

val AndroidExtensionsBase.wheelHall: WheelView?
  get() = this.e(this, com.bradevik.elvalio.housemodule.R.id.wheelHall) as WheelView?

val Activity.wheelRoom: WheelView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wheelRoom) as WheelView?
  }

val Fragment.wheelRoom: WheelView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wheelRoom) as WheelView?
  }

val AndroidExtensionsBase.wheelRoom: WheelView?
  get() = this.e(this, com.bradevik.elvalio.housemodule.R.id.wheelRoom) as WheelView?

val Activity.wheelToilet: WheelView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wheelToilet) as WheelView?
  }

val Fragment.wheelToilet: WheelView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wheelToilet) as WheelView?
  }

val AndroidExtensionsBase.wheelToilet: WheelView?
  get() = this.e(this, com.bradevik.elvalio.housemodule.R.id.wheelToilet) as WheelView?

val Activity.wheel_yes: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    // wheel_yes only needs a TextView, so any TextView subclass under this id passes the cast.
    return base.e(base, R.id.wheel_yes) as TextView?
  }

val Fragment.wheel_yes: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wheel_yes) as TextView?
  }

val AndroidExtensionsBase.wheel_yes: TextView?
  get() = this.e(this, com.bradevik.elvalio.housemodule.R.id.wheel_yes) as TextView?

/*
 * Exposes four views of the route fragment layout as nullable extension properties in three forms
 * each: on an Activity, on a Fragment and on any AndroidExtensionsBase. Each Activity and Fragment
 * getter casts its receiver to AndroidExtensionsBase. It then makes the same call to e that the
 * matching AndroidExtensionsBase getter makes, passing the receiver and a wishlistmodule id.
 */
package kotlinx.android.synthetic.main.route_fragment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.CoordinatorLayoutExpendableListView
import com.bradevik.elvalio.wishlistmodule.R

val Activity.flContent: FrameLayout?
  get() {
    // The receiver must also implement AndroidExtensionsBase, or this cast throws
    // ClassCastException instead of returning null.
    val base = this as AndroidExtensionsBase
    // The nullable cast passes a null from e through as null, but a non-null view of another class
    // throws ClassCastException.
    return base.e(base, R.id.flContent) as FrameLayout?
  }

val Fragment.flContent: FrameLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flContent) as FrameLayout?
  }

val AndroidExtensionsBase.flContent: FrameLayout?
  get() = this.e(this, com.bradevik.elvalio.wishlistmodule.R.id.flContent) as FrameLayout?

val Activity.list_emptyview: View?
  get() {
    val base = this as AndroidExtensionsBase
    // The property is typed as plain View?, so whatever e returns is handed back without a cast.
    return base.e(base, R.id.list_emptyview)
  }

val Fragment.list_emptyview: View?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.list_emptyview)
  }

val AndroidExtensionsBase.list_emptyview: View?
  get() = this.e(this, com.bradevik.elvalio.wishlistmodule.R.id.list_emptyview)

val Activity.lv_route: CoordinatorLayoutExpendableListView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lv_route) as CoordinatorLayoutExpendableListView?
  }

val Fragment.lv_route: CoordinatorLayoutExpendableListView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lv_route) as CoordinatorLayoutExpendableListView?
  }

val AndroidExtensionsBase.lv_route: CoordinatorLayoutExpendableListView?
  get() = this.e(this, com.bradevik.elvalio.wishlistmodule.R.id.lv_route) as CoordinatorLayoutExpendableListView?

val Activity.route_refresh_view: BltRefreshLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.route_refresh_view) as BltRefreshLayout?
  }

val Fragment.route_refresh_view: BltRefreshLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.route_refresh_view) as BltRefreshLayout?
  }

val AndroidExtensionsBase.route_refresh_view: BltRefreshLayout?
  get() = this.e(this, com.bradevik.elvalio.wishlistmodule.R.id.route_refresh_view) as BltRefreshLayout?

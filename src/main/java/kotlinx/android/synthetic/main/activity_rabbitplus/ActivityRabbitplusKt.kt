/*
 * Lets activities and fragments built on the rabbitplus layout reach its collapsing-header views,
 * the toolbar and the list by name. Access takes two hops. First the Activity or Fragment getter
 * casts the receiver to AndroidExtensionsBase. Then the inline getter hands that receiver and an
 * id from the apartment module's R class to findViewByIdCached. Hosts must implement
 * AndroidExtensionsBase, or the first read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_rabbitplus

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * Each declared type here has to accept what the same-named inline property returns, because the
 * getter passes that value through unchanged.
 */
val Activity.iv_header: ImageView
    get() = (this as AndroidExtensionsBase).iv_header
val Activity.layout_appbar: AppBarLayout
    get() = (this as AndroidExtensionsBase).layout_appbar
val Activity.missionfind_collapse: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).missionfind_collapse
val Activity.missionfind_coordinate: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).missionfind_coordinate
val Activity.recycler: RecyclerView
    get() = (this as AndroidExtensionsBase).recycler
val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).tool_bar
val Activity.tv_header: TextView
    get() = (this as AndroidExtensionsBase).tv_header

/**
 * As with activities, the fragment object itself is cast, so the Fragment subclass must implement
 * AndroidExtensionsBase; its content view is not used as the receiver.
 */
val Fragment.iv_header: ImageView
    get() = (this as AndroidExtensionsBase).iv_header
val Fragment.layout_appbar: AppBarLayout
    get() = (this as AndroidExtensionsBase).layout_appbar
val Fragment.missionfind_collapse: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).missionfind_collapse
val Fragment.missionfind_coordinate: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).missionfind_coordinate
val Fragment.recycler: RecyclerView
    get() = (this as AndroidExtensionsBase).recycler
val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).tool_bar
val Fragment.tv_header: TextView
    get() = (this as AndroidExtensionsBase).tv_header

/**
 * Each inline getter passes the host first and the id second. The same id constants serve both the
 * Activity path and the Fragment path above.
 */
inline val AndroidExtensionsBase.iv_header: ImageView
    get() = findViewByIdCached(this, R.id.iv_header)
inline val AndroidExtensionsBase.layout_appbar: AppBarLayout
    get() = findViewByIdCached(this, R.id.layout_appbar)
inline val AndroidExtensionsBase.missionfind_collapse: CollapsingToolbarLayout
    get() = findViewByIdCached(this, R.id.missionfind_collapse)
inline val AndroidExtensionsBase.missionfind_coordinate: CoordinatorLayout
    get() = findViewByIdCached(this, R.id.missionfind_coordinate)
inline val AndroidExtensionsBase.recycler: RecyclerView
    get() = findViewByIdCached(this, R.id.recycler)
inline val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = findViewByIdCached(this, R.id.tool_bar)
inline val AndroidExtensionsBase.tv_header: TextView
    get() = findViewByIdCached(this, R.id.tv_header)

/*
 * Gives Activity and Fragment receivers nullable, typed accessors for the building detail screen's
 * widgets, with ids taken from the house module's R. Each widget has three properties. The
 * Activity and Fragment versions cast the receiver to AndroidExtensionsBase and forward to the
 * third, which passes the receiver and the id to findViewByIdCached. A receiver that does not
 * implement AndroidExtensionsBase fails with ClassCastException at the cast, on every property,
 * before any lookup.
 */
package kotlinx.android.synthetic.main.activity_building_detail

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.housemodule.R

/**
 * The Activity and Fragment getters hold no logic of their own. Changing a widget's id means
 * editing only the AndroidExtensionsBase property beneath them, and changing its type means
 * keeping all three declared types identical.
 */
public inline val Activity.appbarLayout: AppBarLayout?
    get() = (this as AndroidExtensionsBase).appbarLayout

public inline val Fragment.appbarLayout: AppBarLayout?
    get() = (this as AndroidExtensionsBase).appbarLayout

public inline val AndroidExtensionsBase.appbarLayout: AppBarLayout?
    get() = this.findViewByIdCached<AppBarLayout>(this, R.id.appbarLayout)

public inline val Activity.clContainer: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clContainer

public inline val Fragment.clContainer: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clContainer

public inline val AndroidExtensionsBase.clContainer: ConstraintLayout?
    get() = this.findViewByIdCached<ConstraintLayout>(this, R.id.clContainer)

public inline val Activity.collapseToolbar: CollapsingToolbarLayout?
    get() = (this as AndroidExtensionsBase).collapseToolbar

public inline val Fragment.collapseToolbar: CollapsingToolbarLayout?
    get() = (this as AndroidExtensionsBase).collapseToolbar

public inline val AndroidExtensionsBase.collapseToolbar: CollapsingToolbarLayout?
    get() = this.findViewByIdCached<CollapsingToolbarLayout>(this, R.id.collapseToolbar)

/**
 * header_building_detail is declared as plain View, so callers must cast it to reach any more
 * specific type the layout gives that id.
 */
public inline val Activity.header_building_detail: View?
    get() = (this as AndroidExtensionsBase).header_building_detail

public inline val Fragment.header_building_detail: View?
    get() = (this as AndroidExtensionsBase).header_building_detail

public inline val AndroidExtensionsBase.header_building_detail: View?
    get() = this.findViewByIdCached<View>(this, R.id.header_building_detail)

public inline val Activity.llBottomButtons: LinearLayout?
    get() = (this as AndroidExtensionsBase).llBottomButtons

public inline val Fragment.llBottomButtons: LinearLayout?
    get() = (this as AndroidExtensionsBase).llBottomButtons

public inline val AndroidExtensionsBase.llBottomButtons: LinearLayout?
    get() = this.findViewByIdCached<LinearLayout>(this, R.id.llBottomButtons)

public inline val Activity.llCall: BLLinearLayout?
    get() = (this as AndroidExtensionsBase).llCall

public inline val Fragment.llCall: BLLinearLayout?
    get() = (this as AndroidExtensionsBase).llCall

public inline val AndroidExtensionsBase.llCall: BLLinearLayout?
    get() = this.findViewByIdCached<BLLinearLayout>(this, R.id.llCall)

public inline val Activity.llConsult: BLLinearLayout?
    get() = (this as AndroidExtensionsBase).llConsult

public inline val Fragment.llConsult: BLLinearLayout?
    get() = (this as AndroidExtensionsBase).llConsult

public inline val AndroidExtensionsBase.llConsult: BLLinearLayout?
    get() = this.findViewByIdCached<BLLinearLayout>(this, R.id.llConsult)

public inline val Activity.rvHouses: RecyclerView?
    get() = (this as AndroidExtensionsBase).rvHouses

public inline val Fragment.rvHouses: RecyclerView?
    get() = (this as AndroidExtensionsBase).rvHouses

/**
 * Each AndroidExtensionsBase property returns a nullable type, so callers need safe calls or null
 * checks on every read, even when the layout always has the widget.
 */
public inline val AndroidExtensionsBase.rvHouses: RecyclerView?
    get() = this.findViewByIdCached<RecyclerView>(this, R.id.rvHouses)

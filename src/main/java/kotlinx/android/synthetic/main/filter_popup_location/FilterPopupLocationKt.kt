/*
 * Binds fifteen controls to extension properties: a RadioGroup, four RadioButtons, four custom
 * filter views, two LinearLayouts, a RecyclerView and three text views. Each AndroidExtensionsBase
 * property gets its view from e and casts it to a fixed class. Every Activity and Fragment
 * property casts its receiver to AndroidExtensionsBase and reads the matching property, so both
 * kinds of host share one lookup path. Nothing is stored in this code.
 */
package kotlinx.android.synthetic.main.filter_popup_location

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.filter.ui.AreaFilterView
import com.bradevik.elvalio.coremodule.filter.ui.CompanyFilterView
import com.bradevik.elvalio.coremodule.filter.ui.NearbyFilterView
import com.bradevik.elvalio.coremodule.filter.ui.SubwayFilterView

/**
 * Cast to a non-null RadioGroup: a null result, or a view of another class, throws when the
 * property is read, not when the host is created.
 */
val AndroidExtensionsBase.rgSelect: RadioGroup
    get() = e(this, R.id.rgSelect) as RadioGroup

/**
 * tvConfirm is typed as BLTextView from com.noober.background, while tvClean is a BltTextView. If
 * the layout's class for either id changes, the matching cast must change with it.
 */
val AndroidExtensionsBase.tvConfirm: BLTextView
    get() = e(this, R.id.tvConfirm) as BLTextView

val AndroidExtensionsBase.rvSelected: RecyclerView
    get() = e(this, R.id.rvSelected) as RecyclerView

val AndroidExtensionsBase.rbNearby: RadioButton
    get() = e(this, R.id.rbNearby) as RadioButton

val AndroidExtensionsBase.rbMetro: RadioButton
    get() = e(this, R.id.rbMetro) as RadioButton

val AndroidExtensionsBase.rbCompany: RadioButton
    get() = e(this, R.id.rbCompany) as RadioButton

val AndroidExtensionsBase.rbArea: RadioButton
    get() = e(this, R.id.rbArea) as RadioButton

/**
 * The as cast accepts the named class or a subclass of it. Any other view type under this id
 * throws.
 */
val AndroidExtensionsBase.nearbyFilterView: NearbyFilterView
    get() = e(this, R.id.nearbyFilterView) as NearbyFilterView

val AndroidExtensionsBase.llSel: LinearLayout
    get() = e(this, R.id.llSel) as LinearLayout

val AndroidExtensionsBase.llFilterContent: LinearLayout
    get() = e(this, R.id.llFilterContent) as LinearLayout

val AndroidExtensionsBase.companyFilterView: CompanyFilterView
    get() = e(this, R.id.companyFilterView) as CompanyFilterView

val AndroidExtensionsBase.areaFilterView: AreaFilterView
    get() = e(this, R.id.areaFilterView) as AreaFilterView

val AndroidExtensionsBase.subwayFilterView: SubwayFilterView
    get() = e(this, R.id.subwayFilterView) as SubwayFilterView

/**
 * Each read calls e again; no property here holds on to the returned view.
 */
val AndroidExtensionsBase.tvClean: BltTextView
    get() = e(this, R.id.tvClean) as BltTextView

/**
 * Typed only as TextView, so callers need a further cast to use anything beyond TextView members.
 */
val AndroidExtensionsBase.tvSelNum: TextView
    get() = e(this, R.id.tvSelNum) as TextView

/**
 * Casting the Activity makes the call bind to the AndroidExtensionsBase property; without the cast
 * it would bind to this getter and recurse. An Activity that is not an AndroidExtensionsBase
 * throws ClassCastException here.
 */
val Activity.tvSelNum: TextView
    get() = (this as AndroidExtensionsBase).tvSelNum

val Activity.tvClean: BltTextView
    get() = (this as AndroidExtensionsBase).tvClean

val Activity.subwayFilterView: SubwayFilterView
    get() = (this as AndroidExtensionsBase).subwayFilterView

val Activity.areaFilterView: AreaFilterView
    get() = (this as AndroidExtensionsBase).areaFilterView

val Activity.companyFilterView: CompanyFilterView
    get() = (this as AndroidExtensionsBase).companyFilterView

val Activity.llFilterContent: LinearLayout
    get() = (this as AndroidExtensionsBase).llFilterContent

val Activity.llSel: LinearLayout
    get() = (this as AndroidExtensionsBase).llSel

val Activity.nearbyFilterView: NearbyFilterView
    get() = (this as AndroidExtensionsBase).nearbyFilterView

val Activity.rbArea: RadioButton
    get() = (this as AndroidExtensionsBase).rbArea

val Activity.rbCompany: RadioButton
    get() = (this as AndroidExtensionsBase).rbCompany

val Activity.rbMetro: RadioButton
    get() = (this as AndroidExtensionsBase).rbMetro

val Activity.rbNearby: RadioButton
    get() = (this as AndroidExtensionsBase).rbNearby

val Activity.rgSelect: RadioGroup
    get() = (this as AndroidExtensionsBase).rgSelect

val Activity.rvSelected: RecyclerView
    get() = (this as AndroidExtensionsBase).rvSelected

/**
 * Keeps BLTextView as its type to match the property it forwards to, so the two must change
 * together.
 */
val Activity.tvConfirm: BLTextView
    get() = (this as AndroidExtensionsBase).tvConfirm

/**
 * The Fragment properties mirror the Activity ones one for one and have the same cast requirement.
 */
val Fragment.tvSelNum: TextView
    get() = (this as AndroidExtensionsBase).tvSelNum

val Fragment.tvClean: BltTextView
    get() = (this as AndroidExtensionsBase).tvClean

val Fragment.subwayFilterView: SubwayFilterView
    get() = (this as AndroidExtensionsBase).subwayFilterView

val Fragment.areaFilterView: AreaFilterView
    get() = (this as AndroidExtensionsBase).areaFilterView

val Fragment.companyFilterView: CompanyFilterView
    get() = (this as AndroidExtensionsBase).companyFilterView

val Fragment.llFilterContent: LinearLayout
    get() = (this as AndroidExtensionsBase).llFilterContent

val Fragment.llSel: LinearLayout
    get() = (this as AndroidExtensionsBase).llSel

val Fragment.nearbyFilterView: NearbyFilterView
    get() = (this as AndroidExtensionsBase).nearbyFilterView

val Fragment.rbArea: RadioButton
    get() = (this as AndroidExtensionsBase).rbArea

val Fragment.rbCompany: RadioButton
    get() = (this as AndroidExtensionsBase).rbCompany

val Fragment.rbMetro: RadioButton
    get() = (this as AndroidExtensionsBase).rbMetro

val Fragment.rbNearby: RadioButton
    get() = (this as AndroidExtensionsBase).rbNearby

val Fragment.rgSelect: RadioGroup
    get() = (this as AndroidExtensionsBase).rgSelect

val Fragment.rvSelected: RecyclerView
    get() = (this as AndroidExtensionsBase).rvSelected

/**
 * Last of the fifteen Fragment forwards. A new id needs an AndroidExtensionsBase getter plus
 * Activity and Fragment forwards written like these.
 */
val Fragment.tvConfirm: BLTextView
    get() = (this as AndroidExtensionsBase).tvConfirm

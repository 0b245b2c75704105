/*
 * Gives typed, nullable access to the widgets of the activity_findmate_map layout by resource id,
 * in three parallel sets of extension properties: on Activity, on Fragment and on
 * AndroidExtensionsBase. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and pass it, with the id, to its e method. The AndroidExtensionsBase
 * getters make the same call without that cast. No property keeps state of its own: each read
 * calls e again, and every result is nullable, so callers must handle a missing view.
 */
package kotlinx.android.synthetic.main.activity_findmate_map

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.view.SpeedRecyclerView

/**
 * Every Activity getter follows this shape. The unchecked cast throws ClassCastException if the
 * activity does not implement AndroidExtensionsBase. Then e is called with that same object as
 * both receiver and first argument. The result is cast to the nullable widget type, so a null
 * result passes through, while a non-null view of another class throws.
 */
val Activity.back_ll: LinearLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.back_ll) } as LinearLayout?
val Activity.findHouse_view: View?
    get() = (this as AndroidExtensionsBase).let { it.e<View>(it, R.id.findHouse_view) }
/**
 * Properties typed as plain View, such as this one, findHouse_view and transfer_view, have no
 * trailing cast, so whatever view class sits under the id is returned as is.
 */
val Activity.findMate_view: View?
    get() = (this as AndroidExtensionsBase).let { it.e<View>(it, R.id.findMate_view) }
/**
 * The map widget comes back like any other view. Each read repeats the call through e, so code
 * that touches the map many times in a row can keep the result in a local val.
 */
val Activity.find_map: MapView?
    get() = (this as AndroidExtensionsBase).let { it.e<MapView>(it, R.id.find_map) } as MapView?
val Activity.house_src: SpeedRecyclerView?
    get() = (this as AndroidExtensionsBase).let { it.e<SpeedRecyclerView>(it, R.id.house_src) } as SpeedRecyclerView?
val Activity.ivLocation: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivLocation) } as ImageView?
val Activity.llProgress: LinearLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.llProgress) } as LinearLayout?
val Activity.title_fbl: FlexboxLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<FlexboxLayout>(it, R.id.title_fbl) } as FlexboxLayout?
val Activity.transfer_view: View?
    get() = (this as AndroidExtensionsBase).let { it.e<View>(it, R.id.transfer_view) }
/**
 * The cast here is to MediumBoldTextView, not TextView, so the layout must declare that class or a
 * subclass under tvFind_house. tvLoading is cast only to TextView.
 */
val Activity.tvFind_house: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvFind_house) } as MediumBoldTextView?
val Activity.tvFind_mate: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvFind_mate) } as MediumBoldTextView?
val Activity.tvLoading: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvLoading) } as TextView?
val Activity.tvTransfer: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvTransfer) } as MediumBoldTextView?
val Fragment.back_ll: LinearLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.back_ll) } as LinearLayout?
val Fragment.findHouse_view: View?
    get() = (this as AndroidExtensionsBase).let { it.e<View>(it, R.id.findHouse_view) }
/**
 * The Fragment getters mirror the Activity ones id for id. The cast applies to the fragment object
 * itself, so the fragment, not its host activity, must implement AndroidExtensionsBase.
 */
val Fragment.findMate_view: View?
    get() = (this as AndroidExtensionsBase).let { it.e<View>(it, R.id.findMate_view) }
val Fragment.find_map: MapView?
    get() = (this as AndroidExtensionsBase).let { it.e<MapView>(it, R.id.find_map) } as MapView?
val Fragment.house_src: SpeedRecyclerView?
    get() = (this as AndroidExtensionsBase).let { it.e<SpeedRecyclerView>(it, R.id.house_src) } as SpeedRecyclerView?
val Fragment.ivLocation: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivLocation) } as ImageView?
val Fragment.llProgress: LinearLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.llProgress) } as LinearLayout?
val Fragment.title_fbl: FlexboxLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<FlexboxLayout>(it, R.id.title_fbl) } as FlexboxLayout?
val Fragment.transfer_view: View?
    get() = (this as AndroidExtensionsBase).let { it.e<View>(it, R.id.transfer_view) }
/**
 * As with the Activity version, a non-null view under tvFind_house that is not a
 * MediumBoldTextView makes the trailing cast throw.
 */
val Fragment.tvFind_house: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvFind_house) } as MediumBoldTextView?
val Fragment.tvFind_mate: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvFind_mate) } as MediumBoldTextView?
val Fragment.tvLoading: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvLoading) } as TextView?
val Fragment.tvTransfer: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvTransfer) } as MediumBoldTextView?
val AndroidExtensionsBase.back_ll: LinearLayout?
    get() = this.e<LinearLayout>(this, R.id.back_ll) as LinearLayout?
val AndroidExtensionsBase.findHouse_view: View?
    get() = this.e<View>(this, R.id.findHouse_view)
/**
 * When the receiver is already an AndroidExtensionsBase there is no receiver cast, so in this
 * group only the cast of the result can throw.
 */
val AndroidExtensionsBase.findMate_view: View?
    get() = this.e<View>(this, R.id.findMate_view)
val AndroidExtensionsBase.find_map: MapView?
    get() = this.e<MapView>(this, R.id.find_map) as MapView?
val AndroidExtensionsBase.house_src: SpeedRecyclerView?
    get() = this.e<SpeedRecyclerView>(this, R.id.house_src) as SpeedRecyclerView?
val AndroidExtensionsBase.ivLocation: ImageView?
    get() = this.e<ImageView>(this, R.id.ivLocation) as ImageView?
val AndroidExtensionsBase.llProgress: LinearLayout?
    get() = this.e<LinearLayout>(this, R.id.llProgress) as LinearLayout?
val AndroidExtensionsBase.title_fbl: FlexboxLayout?
    get() = this.e<FlexboxLayout>(this, R.id.title_fbl) as FlexboxLayout?
val AndroidExtensionsBase.transfer_view: View?
    get() = this.e<View>(this, R.id.transfer_view)
val AndroidExtensionsBase.tvFind_house: MediumBoldTextView?
    get() = this.e<MediumBoldTextView>(this, R.id.tvFind_house) as MediumBoldTextView?
val AndroidExtensionsBase.tvFind_mate: MediumBoldTextView?
    get() = this.e<MediumBoldTextView>(this, R.id.tvFind_mate) as MediumBoldTextView?
val AndroidExtensionsBase.tvLoading: TextView?
    get() = this.e<TextView>(this, R.id.tvLoading) as TextView?
val AndroidExtensionsBase.tvTransfer: MediumBoldTextView?
    get() = this.e<MediumBoldTextView>(this, R.id.tvTransfer) as MediumBoldTextView?

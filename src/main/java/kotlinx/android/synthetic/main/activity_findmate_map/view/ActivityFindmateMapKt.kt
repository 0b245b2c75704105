/*
 * Finds the same layout's widgets under any parent View with findViewById, which searches that
 * view and its descendants and returns null when the id is absent. Nothing is cached, so every
 * read walks the hierarchy again.
 */
package kotlinx.android.synthetic.main.activity_findmate_map.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.maps.MapView
import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.view.SpeedRecyclerView

/**
 * Use these on a view inflated from this layout, or on one that contains it. Called on a view
 * outside that hierarchy, they yield null.
 */
val View.back_ll: LinearLayout?
    get() = this.findViewById<LinearLayout>(R.id.back_ll)
val View.findHouse_view: View?
    get() = this.findViewById<View>(R.id.findHouse_view)
val View.findMate_view: View?
    get() = this.findViewById<View>(R.id.findMate_view)
/**
 * The generic findViewById does not check the type, so a view of another class under this id fails
 * with ClassCastException where it is used as a MapView.
 */
val View.find_map: MapView?
    get() = this.findViewById<MapView>(R.id.find_map)
val View.house_src: SpeedRecyclerView?
    get() = this.findViewById<SpeedRecyclerView>(R.id.house_src)
val View.ivLocation: ImageView?
    get() = this.findViewById<ImageView>(R.id.ivLocation)
val View.llProgress: LinearLayout?
    get() = this.findViewById<LinearLayout>(R.id.llProgress)
val View.title_fbl: FlexboxLayout?
    get() = this.findViewById<FlexboxLayout>(R.id.title_fbl)
val View.transfer_view: View?
    get() = this.findViewById<View>(R.id.transfer_view)
val View.tvFind_house: MediumBoldTextView?
    get() = this.findViewById<MediumBoldTextView>(R.id.tvFind_house)
val View.tvFind_mate: MediumBoldTextView?
    get() = this.findViewById<MediumBoldTextView>(R.id.tvFind_mate)
val View.tvLoading: TextView?
    get() = this.findViewById<TextView>(R.id.tvLoading)
val View.tvTransfer: MediumBoldTextView?
    get() = this.findViewById<MediumBoldTextView>(R.id.tvTransfer)

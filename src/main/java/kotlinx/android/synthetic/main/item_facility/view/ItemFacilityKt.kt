/*
 * Finds the iv_facility and tv_name views under a View via findViewById, using apartmentmodule
 * ids. A view without such a descendant yields null.
 */
@file:JvmName("ItemFacilityKt")

package kotlinx.android.synthetic.main.item_facility.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.apartmentmodule.R

public val View.ivFacility: ImageView?
    @JvmName("getIvFacility")
    get() {
        val view = this.findViewById<ImageView>(R.id.iv_facility)
        return view
    }

public val View.tvName: TextView?
    @JvmName("getTvName")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_name)
        return view
    }

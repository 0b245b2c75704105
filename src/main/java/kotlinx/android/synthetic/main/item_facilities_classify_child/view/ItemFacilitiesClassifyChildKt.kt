/*
 * Returns the tv_name TextView found under a View, or null when findViewById finds no view with
 * that id.
 */
@file:JvmName("ItemFacilitiesClassifyChildKt")

package kotlinx.android.synthetic.main.item_facilities_classify_child.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

public val View.tvName: TextView?
    @JvmName("getTvName")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_name)
        return view
    }

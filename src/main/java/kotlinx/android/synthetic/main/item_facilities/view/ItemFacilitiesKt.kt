/*
 * Reads the iv_pic and tv_name views under any View through findViewById, returning null when
 * neither the view nor its descendants carry that id.
 */
@file:JvmName("ItemFacilitiesKt")

package kotlinx.android.synthetic.main.item_facilities.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

public val View.ivPic: ImageView?
    @JvmName("getIvPic")
    get() {
        val view = this.findViewById<ImageView>(R.id.iv_pic)
        return view
    }

public val View.tvName: TextView?
    @JvmName("getTvName")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_name)
        return view
    }

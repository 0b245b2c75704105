/*
 * Finds the iv_pic, rvClassify and tv_name views under a View with findViewById. Each getter runs
 * a new search on every read and keeps nothing between calls.
 */
@file:JvmName("ItemFacilitiesClassifyKt")

package kotlinx.android.synthetic.main.item_facilities_classify.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.housemodule.R

public val View.ivPic: ImageView?
    @JvmName("getIvPic")
    get() {
        val view = this.findViewById<ImageView>(R.id.iv_pic)
        return view
    }

public val View.rvClassify: RecyclerView?
    @JvmName("getRvClassify")
    get() {
        val view = this.findViewById<RecyclerView>(R.id.rvClassify)
        return view
    }

public val View.tvName: TextView?
    @JvmName("getTvName")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_name)
        return view
    }

/*
 * Gives Activity, Fragment and AndroidExtensionsBase nullable properties for the iv_pic,
 * rvClassify and tv_name views, using ids from the housemodule R class. Each Activity or Fragment
 * getter first casts itself to AndroidExtensionsBase, then passes itself and the id to e and casts
 * the result. The AndroidExtensionsBase getters call e directly.
 */
@file:JvmName("ItemFacilitiesClassifyKt")

package kotlinx.android.synthetic.main.item_facilities_classify

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.ivPic: ImageView?
    @JvmName("getIvPic")
    get() {
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.iv_pic) as ImageView?
        return view
    }

/**
 * The Activity and Fragment getters share a JVM name such as getIvPic, but their JVM signatures
 * still differ because each receiver becomes a parameter of a different type.
 */
public val Fragment.ivPic: ImageView?
    @JvmName("getIvPic")
    get() {
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.iv_pic) as ImageView?
        return view
    }

public val Activity.rvClassify: RecyclerView?
    @JvmName("getRvClassify")
    get() {
        val base = this as AndroidExtensionsBase
        // The as RecyclerView? cast lets a null result through, but it throws ClassCastException
        // if e returns a view of another class.
        val view = base.e(base, R.id.rvClassify) as RecyclerView?
        return view
    }

public val Fragment.rvClassify: RecyclerView?
    @JvmName("getRvClassify")
    get() {
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.rvClassify) as RecyclerView?
        return view
    }

public val Activity.tvName: TextView?
    @JvmName("getTvName")
    get() {
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.tv_name) as TextView?
        return view
    }

public val Fragment.tvName: TextView?
    @JvmName("getTvName")
    get() {
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.tv_name) as TextView?
        return view
    }

public val AndroidExtensionsBase.ivPic: ImageView?
    get() {
        val view = this.e(this, R.id.iv_pic) as ImageView?
        return view
    }

public val AndroidExtensionsBase.rvClassify: RecyclerView?
    get() {
        val view = this.e(this, R.id.rvClassify) as RecyclerView?
        return view
    }

public val AndroidExtensionsBase.tvName: TextView?
    get() {
        val view = this.e(this, R.id.tv_name) as TextView?
        return view
    }

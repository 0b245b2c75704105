/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for three view
 * ids. Each getter hands the receiver and a fixed R.id to AndroidExtensionsBase.e on every read.
 */
package kotlinx.android.synthetic.main.fragment_experts_recommended_focus

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The cast requires the Activity to implement AndroidExtensionsBase, or reading the property
 * throws ClassCastException; the same holds for every Activity and Fragment getter below.
 */
val Activity.refreshLayout
    get() = (this as AndroidExtensionsBase).e<SwipeRefreshLayout>(this, R.id.refreshLayout)

val Fragment.refreshLayout
    get() = (this as AndroidExtensionsBase).e<SwipeRefreshLayout>(this, R.id.refreshLayout)

val Activity.rvPosts
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rvPosts)

val Fragment.rvPosts
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rvPosts)

val Activity.viewBgTop
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.viewBgTop)

val Fragment.viewBgTop
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.viewBgTop)

/**
 * These variants skip the cast, since the receiver already has the needed type.
 */
val AndroidExtensionsBase.refreshLayout
    get() = this.e<SwipeRefreshLayout>(this, R.id.refreshLayout)

val AndroidExtensionsBase.rvPosts
    get() = this.e<RecyclerView>(this, R.id.rvPosts)

val AndroidExtensionsBase.viewBgTop
    get() = this.e<View>(this, R.id.viewBgTop)

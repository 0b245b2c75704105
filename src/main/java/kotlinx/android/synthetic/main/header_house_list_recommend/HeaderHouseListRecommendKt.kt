/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable properties for five header
 * views: two images, a RecyclerView and two text views. Every read calls e again with the receiver
 * and the matching R.id, so callers should null-check each result.
 */
package kotlinx.android.synthetic.main.header_house_list_recommend

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The cast requires the Activity to implement AndroidExtensionsBase; otherwise reading the
 * property throws ClassCastException.
 */
val Activity.ivBg: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBg)

/**
 * The Fragment must meet the same requirement, and the id comes from the housemodule R class.
 */
val Fragment.ivBg: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBg)

val AndroidExtensionsBase.ivBg: ImageView?
    get() = e(this, R.id.ivBg)

val Activity.ivHead: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivHead)

val Fragment.ivHead: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivHead)

val AndroidExtensionsBase.ivHead: ImageView?
    get() = e(this, R.id.ivHead)

val Activity.rvVideos: RecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvVideos)

val Fragment.rvVideos: RecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvVideos)

val AndroidExtensionsBase.rvVideos: RecyclerView?
    get() = e(this, R.id.rvVideos)

val Activity.tvGetAll: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvGetAll)

val Fragment.tvGetAll: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvGetAll)

val AndroidExtensionsBase.tvGetAll: TextView?
    get() = e(this, R.id.tvGetAll)

val Activity.tvText: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvText)

val Fragment.tvText: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvText)

val AndroidExtensionsBase.tvText: TextView?
    get() = e(this, R.id.tvText)

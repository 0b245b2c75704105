/*
 * Resolves iv_item, llRoot and tv_item_title as nullable views. Each Activity or Fragment getter
 * casts its receiver to AndroidExtensionsBase and reads the matching getter there, so one lookup
 * path serves all three receivers.
 */
package kotlinx.android.synthetic.main.item_home_ten_grid

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The as ImageView? cast lets null through but throws if the ID holds another view class.
 */
val AndroidExtensionsBase.iv_item: ImageView?
    get() = e(this, R.id.iv_item) as ImageView?

val Activity.iv_item: ImageView?
    get() = (this as AndroidExtensionsBase).iv_item

val Fragment.iv_item: ImageView?
    get() = (this as AndroidExtensionsBase).iv_item

val AndroidExtensionsBase.llRoot: LinearLayout?
    get() = e(this, R.id.llRoot) as LinearLayout?

val Activity.llRoot: LinearLayout?
    get() = (this as AndroidExtensionsBase).llRoot

/**
 * Needs the Fragment to implement AndroidExtensionsBase, or the cast throws.
 */
val Fragment.llRoot: LinearLayout?
    get() = (this as AndroidExtensionsBase).llRoot

val AndroidExtensionsBase.tv_item_title: TextView?
    get() = e(this, R.id.tv_item_title) as TextView?

val Activity.tv_item_title: TextView?
    get() = (this as AndroidExtensionsBase).tv_item_title

val Fragment.tv_item_title: TextView?
    get() = (this as AndroidExtensionsBase).tv_item_title

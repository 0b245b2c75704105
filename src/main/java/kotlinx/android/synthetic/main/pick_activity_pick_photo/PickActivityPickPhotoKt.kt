/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for the photo
 * picker screen: the photo RecyclerView, the selection layout, the SimpleToolbar and the pick and
 * preview text views. Ids resolve against the coremodule R class, not the housemodule one used by
 * sibling layouts. The Activity and Fragment getters cast themselves to AndroidExtensionsBase
 * before calling e, so they require a host that implements it.
 */
package kotlinx.android.synthetic.main.pick_activity_pick_photo

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.R

/**
 * Each read calls e again with R.id.photo_list; a result that is null or not a RecyclerView makes
 * the cast throw.
 */
val Activity.photo_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_list) as RecyclerView
    }

val Fragment.photo_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_list) as RecyclerView
    }

val AndroidExtensionsBase.photo_list: RecyclerView
    get() = e(this, R.id.photo_list) as RecyclerView

val Activity.select_layout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.select_layout) as LinearLayout
    }

val Fragment.select_layout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.select_layout) as LinearLayout
    }

val AndroidExtensionsBase.select_layout: LinearLayout
    get() = e(this, R.id.select_layout) as LinearLayout

/**
 * The cast targets SimpleToolbar, so the view under tool_bar in the layout must be that class or a
 * subclass, not just any toolbar.
 */
val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

/**
 * This form skips the receiver cast and can be used from any AndroidExtensionsBase implementer
 * directly.
 */
val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar

val Activity.tv_pick_photo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pick_photo) as TextView
    }

val Fragment.tv_pick_photo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pick_photo) as TextView
    }

val AndroidExtensionsBase.tv_pick_photo: TextView
    get() = e(this, R.id.tv_pick_photo) as TextView

val Activity.tv_preview_photo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_preview_photo) as TextView
    }

val Fragment.tv_preview_photo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_preview_photo) as TextView
    }

val AndroidExtensionsBase.tv_preview_photo: TextView
    get() = e(this, R.id.tv_preview_photo) as TextView

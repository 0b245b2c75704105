/*
 * Exposes four views of the grid item layout, a FrameLayout, a SimpleDraweeView, an ImageView and
 * a TextView, as extension properties on Activity, Fragment and AndroidExtensionsBase receivers.
 * Each Activity or Fragment getter casts its receiver to AndroidExtensionsBase, makes the same e
 * call as the base form, and then casts the result to the declared view type.
 */
package kotlinx.android.synthetic.main.pick_item_grid_layout

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val Activity.frameSelectLayout: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.frame_select_layout) as FrameLayout
    }

val Fragment.frameSelectLayout: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.frame_select_layout) as FrameLayout
    }

val AndroidExtensionsBase.frameSelectLayout: FrameLayout
    get() {
        return e(this, R.id.frame_select_layout) as FrameLayout
    }

val Activity.ivGrid: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        // The cast fails if the view under iv_grid is not a SimpleDraweeView. This differs from
        // iv_select below, which only has to be an ImageView.
        return base.e(base, R.id.iv_grid) as SimpleDraweeView
    }

val Fragment.ivGrid: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_grid) as SimpleDraweeView
    }

val AndroidExtensionsBase.ivGrid: SimpleDraweeView
    get() {
        return e(this, R.id.iv_grid) as SimpleDraweeView
    }

val Activity.ivSelect: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        // The receiver cast throws ClassCastException for an Activity that does not implement
        // AndroidExtensionsBase, as in every Activity and Fragment getter here.
        return base.e(base, R.id.iv_select) as ImageView
    }

val Fragment.ivSelect: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_select) as ImageView
    }

val AndroidExtensionsBase.ivSelect: ImageView
    get() {
        return e(this, R.id.iv_select) as ImageView
    }

val Activity.tvMainImage: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_main_image) as TextView
    }

val Fragment.tvMainImage: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // The Fragment is passed as both the receiver of e and its argument, the same way as in
        // the Activity form.
        return base.e(base, R.id.tv_main_image) as TextView
    }

val AndroidExtensionsBase.tvMainImage: TextView
    get() {
        return e(this, R.id.tv_main_image) as TextView
    }

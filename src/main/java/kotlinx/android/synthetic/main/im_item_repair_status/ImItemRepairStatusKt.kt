/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for five view ids
 * from the core module's R. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase, pass it with the id to e and cast the result to the declared view type.
 * The last group calls e on itself. No getter stores a result, so each read calls e again.
 */
package kotlinx.android.synthetic.main.im_item_repair_status

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * 在 Activity 中使用时的视图属性.
 */
val Activity.iv_photo: ImageView
    get() {
        // The receiver must implement AndroidExtensionsBase; an Activity that does not makes this
        // cast throw ClassCastException before any view is touched.
        val base = this as AndroidExtensionsBase
        // The instance goes in both as receiver and as first argument, the same shape as the
        // e(this, ...) calls below; a null or differently typed result makes the ImageView cast
        // throw.
        return base.e(base, R.id.iv_photo) as ImageView
    }

val Activity.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView
    }

val Activity.tv_status: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_status) as TextView
    }

val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView
    }

val Activity.view_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_divider) as View
    }

/**
 * 在 Fragment 中使用时的视图属性.
 */
val Fragment.iv_photo: ImageView
    get() {
        // The Fragment itself, not its host Activity, must implement AndroidExtensionsBase for
        // this cast to pass.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_photo) as ImageView
    }

val Fragment.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView
    }

val Fragment.tv_status: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_status) as TextView
    }

val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView
    }

val Fragment.view_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_divider) as View
    }

/**
 * 在 AndroidExtensionsBase 中使用时的视图属性.
 */
val AndroidExtensionsBase.iv_photo: ImageView
    get() = e(this, R.id.iv_photo) as ImageView

/**
 * No receiver cast is needed here because e is called directly on the AndroidExtensionsBase.
 */
val AndroidExtensionsBase.tv_content: TextView
    get() = e(this, R.id.tv_content) as TextView

val AndroidExtensionsBase.tv_status: TextView
    get() = e(this, R.id.tv_status) as TextView

val AndroidExtensionsBase.tv_title: TextView
    get() = e(this, R.id.tv_title) as TextView

val AndroidExtensionsBase.view_divider: View
    get() = e(this, R.id.view_divider) as View

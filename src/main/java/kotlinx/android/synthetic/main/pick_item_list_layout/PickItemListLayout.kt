/*
 * Exposes the list item's four child views as properties on three kinds of receiver: Activity,
 * Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast themselves to
 * AndroidExtensionsBase and then make the same e call that the AndroidExtensionsBase getters make
 * directly. All three routes therefore pass the same two arguments: the receiver as the base and
 * the view id.
 */
package kotlinx.android.synthetic.main.pick_item_list_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val Activity.iv_cover: ImageView
    get() {
        // This cast throws ClassCastException when the activity does not implement
        // AndroidExtensionsBase, so only activities that implement it can read these properties.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_cover)
    }

val Activity.iv_list_open: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_list_open)
    }

val Activity.tv_dir_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_dir_name)
    }

val Activity.tv_photo_size: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_photo_size)
    }

/**
 * Fragments follow the same rule. A fragment that does not implement AndroidExtensionsBase fails
 * at this cast the first time one of these properties is read.
 */
val Fragment.iv_cover: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_cover)
    }

val Fragment.iv_list_open: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_list_open)
    }

val Fragment.tv_dir_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_dir_name)
    }

val Fragment.tv_photo_size: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_photo_size)
    }

/**
 * The receiver is already the base type, so it passes itself to e with no cast and no chance of a
 * cast failure.
 */
val AndroidExtensionsBase.iv_cover: ImageView
    get() {
		return e(this, R.id.iv_cover)
	}

val AndroidExtensionsBase.iv_list_open: ImageView
    get() {
		return e(this, R.id.iv_list_open)
	}

val AndroidExtensionsBase.tv_dir_name: TextView
    get() {
		return e(this, R.id.tv_dir_name)
	}

val AndroidExtensionsBase.tv_photo_size: TextView
    get() {
		return e(this, R.id.tv_photo_size)
	}

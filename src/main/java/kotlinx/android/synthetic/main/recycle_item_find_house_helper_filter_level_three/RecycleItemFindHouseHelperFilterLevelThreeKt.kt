/*
 * Gives Activity and Fragment typed iv_checked and tv_text properties from house module ids. Each
 * public getter casts the host to AndroidExtensionsBase, so the host must implement it. The getter
 * then passes that same object to findViewByIdCached as both receiver and first argument.
 */
package kotlinx.android.synthetic.main.recycle_item_find_house_helper_filter_level_three

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.iv_checked: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_checked)
    }

val Fragment.iv_checked: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_checked)
    }

private val AndroidExtensionsBase.iv_checked: ImageView
    get() {
        return findViewByIdCached(this, R.id.iv_checked)
    }

val Activity.tv_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_text)
    }

val Fragment.tv_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_text)
    }

/**
 * The receiver is already typed as AndroidExtensionsBase, so no cast is needed. It passes itself
 * as the first argument, the same way the public getters pass their cast host.
 */
private val AndroidExtensionsBase.tv_text: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_text)
    }

/*
 * Gives Activity and Fragment a tv_content property typed BltTextView, resolved with the house
 * module's R id. Each getter casts the host to AndroidExtensionsBase and then looks the view up
 * through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.recycle_item_find_house_helper_choose_rent

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

val Activity.tv_content: BltTextView
    get() {
        // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_content)
    }

val Fragment.tv_content: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_content)
    }

private val AndroidExtensionsBase.tv_content: BltTextView
    get() {
        return findViewByIdCached(this, R.id.tv_content)
    }

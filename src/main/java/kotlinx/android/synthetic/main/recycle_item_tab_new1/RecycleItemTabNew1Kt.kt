/*
 * Declares tvTabText as a nullable BLTextView on Activity, Fragment and AndroidExtensionsBase
 * receivers. It uses the same R.id.tvTabText as recycle_item_tab_new, where the property is typed
 * MediumBoldTextView instead.
 */
package kotlinx.android.synthetic.main.recycle_item_tab_new1

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.wishlistmodule.R

// Views are resolved through the cached lookup of AndroidExtensionsBase.
public val Activity.tvTabText: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTabText) as BLTextView?
    }
public val Fragment.tvTabText: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTabText) as BLTextView?
    }
public val AndroidExtensionsBase.tvTabText: BLTextView?
    get() = e(this, R.id.tvTabText) as BLTextView?

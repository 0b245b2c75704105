/*
 * Exposes tvTabText and viewIndicator, using ids from the imported wishlistmodule R, on Activity,
 * Fragment and AndroidExtensionsBase receivers. Each getter hands its id to e and casts the result
 * to a nullable view type. The recycle_item_tab_new1 package declares a tvTabText with the same
 * name and id but typed BLTextView, so the package a caller imports decides which type it gets.
 */
package kotlinx.android.synthetic.main.recycle_item_tab_new

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.wishlistmodule.R

// Views are resolved through the cached lookup of AndroidExtensionsBase.
public val Activity.tvTabText: MediumBoldTextView?
    get() {
        // The nullable cast on the next line passes null through unchanged, but it throws if the
        // id resolves to a view that is not a MediumBoldTextView.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTabText) as MediumBoldTextView?
    }
public val Fragment.tvTabText: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTabText) as MediumBoldTextView?
    }
public val AndroidExtensionsBase.tvTabText: MediumBoldTextView?
    get() = e(this, R.id.tvTabText) as MediumBoldTextView?
public val Activity.viewIndicator: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewIndicator) as ImageView?
    }
public val Fragment.viewIndicator: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewIndicator) as ImageView?
    }
public val AndroidExtensionsBase.viewIndicator: ImageView?
    get() = e(this, R.id.viewIndicator) as ImageView?

/*
 * Views of the collect-tip header layout are exposed as properties on Activity, Fragment and
 * AndroidExtensionsBase. Each getter hands e an AndroidExtensionsBase together with a
 * wishlist-module id and returns what e gives back, as the declared widget type. The Activity and
 * Fragment versions first cast their receiver, and the base versions call e on themselves.
 */
package kotlinx.android.synthetic.main.item_head_collect_tip

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.wishlistmodule.R

public val Activity.collect_house_recom_tip_ll: LinearLayout
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so only such activities can read these properties.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.collect_house_recom_tip_ll)
    }

public val Activity.iv_find_house: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_find_house)
    }

/**
 * The cast applies to the Fragment object itself, not to its root view, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
public val Fragment.collect_house_recom_tip_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.collect_house_recom_tip_ll)
    }

public val Fragment.iv_find_house: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_find_house)
    }

/**
 * The receiver is both the object e is called on and its first argument.
 */
public val AndroidExtensionsBase.collect_house_recom_tip_ll: LinearLayout
    get() = e(this, R.id.collect_house_recom_tip_ll)

public val AndroidExtensionsBase.iv_find_house: ImageView
    get() = e(this, R.id.iv_find_house)

/*
 * Exposes the recommendation-title row on Activity, Fragment and AndroidExtensionsBase. The
 * Activity and Fragment versions cast their receiver to AndroidExtensionsBase and pass it to e
 * with the wishlist-module id.
 */
package kotlinx.android.synthetic.main.item_head_reco_house

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.wishlistmodule.R

public val Activity.collect_house_recom_title: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.collect_house_recom_title)
    }

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException.
 */
public val Fragment.collect_house_recom_title: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.collect_house_recom_title)
    }

public val AndroidExtensionsBase.collect_house_recom_title: LinearLayout
    get() = e(this, R.id.collect_house_recom_title)

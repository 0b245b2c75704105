/*
 * Exposes the llGetAll and tvHousesNumber views as nullable properties on Activity, Fragment and
 * AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase, which throws ClassCastException if the receiver does not implement it.
 * They then pass the receiver to e with the view id and cast the result to the nullable view type.
 */
package kotlinx.android.synthetic.main.recycle_item_house_list_experts_recommended_all

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.llGetAll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llGetAll) as LinearLayout?
    }

public val Fragment.llGetAll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llGetAll) as LinearLayout?
    }

public val Activity.tvHousesNumber: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvHousesNumber) as MediumBoldTextView?
    }

public val Fragment.tvHousesNumber: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvHousesNumber) as MediumBoldTextView?
    }

/**
 * These internal variants skip the receiver cast because the receiver already is an
 * AndroidExtensionsBase, and a null from e stays null through the nullable cast.
 */
internal val AndroidExtensionsBase.llGetAll: LinearLayout?
    get() = e(this, R.id.llGetAll) as LinearLayout?

internal val AndroidExtensionsBase.tvHousesNumber: MediumBoldTextView?
    get() = e(this, R.id.tvHousesNumber) as MediumBoldTextView?

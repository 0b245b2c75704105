/*
 * Exposes the iv_facility and tv_name views on Activity, Fragment and AndroidExtensionsBase, with
 * ids resolved from the apartmentmodule R class rather than the housemodule one. Activity and
 * Fragment getters cast themselves to AndroidExtensionsBase before calling e with the id. Every
 * getter casts the result of e to ImageView? or TextView?.
 */
@file:JvmName("ItemFacilityKt")

package kotlinx.android.synthetic.main.item_facility

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R

public val Activity.ivFacility: ImageView?
    @JvmName("getIvFacility")
    get() {
        // An Activity or Fragment that is not an AndroidExtensionsBase makes this cast throw
        // ClassCastException instead of returning null.
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.iv_facility) as ImageView?
        return view
    }

public val Fragment.ivFacility: ImageView?
    @JvmName("getIvFacility")
    get() {
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.iv_facility) as ImageView?
        return view
    }

public val Activity.tvName: TextView?
    @JvmName("getTvName")
    get() {
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.tv_name) as TextView?
        return view
    }

public val Fragment.tvName: TextView?
    @JvmName("getTvName")
    get() {
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.tv_name) as TextView?
        return view
    }

public val AndroidExtensionsBase.ivFacility: ImageView?
    get() {
        val view = this.e(this, R.id.iv_facility) as ImageView?
        return view
    }

public val AndroidExtensionsBase.tvName: TextView?
    get() {
        val view = this.e(this, R.id.tv_name) as TextView?
        return view
    }

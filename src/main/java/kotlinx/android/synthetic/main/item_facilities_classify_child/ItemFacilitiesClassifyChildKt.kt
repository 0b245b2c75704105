/*
 * Provides a nullable tv_name TextView on Activity, Fragment and AndroidExtensionsBase. The first
 * two cast themselves to AndroidExtensionsBase, and all three pass the receiver and R.id.tv_name
 * to e.
 */
@file:JvmName("ItemFacilitiesClassifyChildKt")

package kotlinx.android.synthetic.main.item_facilities_classify_child

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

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

public val AndroidExtensionsBase.tvName: TextView?
    get() {
        // No JvmName is given here, so this getter takes the default name getTvName.
        val view = this.e(this, R.id.tv_name) as TextView?
        return view
    }

/*
 * Exposes the RecyclerView and tv_next TextView of the facilities-list layout as extension
 * properties on Activity, Fragment and AndroidExtensionsBase; every getter passes its receiver and
 * the view's id to `e` and casts the result to the declared widget type.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_house_facilities_list

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

val Activity.rv_facilities_list: RecyclerView
    get() {
        // Throws ClassCastException unless this Activity implements AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_facilities_list) as RecyclerView
    }

val Fragment.rv_facilities_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_facilities_list) as RecyclerView
    }

/**
 * No receiver cast is needed here, so only the result cast can fail.
 */
val AndroidExtensionsBase.rv_facilities_list: RecyclerView
    get() = e(this, R.id.rv_facilities_list) as RecyclerView

val Activity.tv_next: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_next) as TextView
    }

val Fragment.tv_next: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_next) as TextView
    }

val AndroidExtensionsBase.tv_next: TextView
    get() = e(this, R.id.tv_next) as TextView

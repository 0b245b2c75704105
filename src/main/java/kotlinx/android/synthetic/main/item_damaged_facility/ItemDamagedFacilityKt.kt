/*
 * Exposes the views behind ids such as tv_facility_name, rv_fault_img and tv_no_damaged_facility
 * as extension properties. Each id gets three getters, on Activity, Fragment and
 * AndroidExtensionsBase. The first two cast their receiver to AndroidExtensionsBase, and all three
 * pass it with the id to e. None of them stores a result, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.item_damaged_facility

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.lifemodule.R

/**
 * A receiver that is an Activity or Fragment but not an AndroidExtensionsBase makes this cast
 * throw ClassCastException, so the host must implement it before any of these properties are read.
 */
public val Activity.tv_facility_name: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_facility_name)

public val Fragment.tv_facility_name: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_facility_name)

public val AndroidExtensionsBase.tv_facility_name: TextView
    get() = e(this, R.id.tv_facility_name)

/**
 * cl_damaged_info is declared as a ConstraintLayout rather than a plain View, so callers can use
 * that API on it directly.
 */
public val Activity.cl_damaged_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_damaged_info)

public val Fragment.cl_damaged_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_damaged_info)

public val AndroidExtensionsBase.cl_damaged_info: ConstraintLayout
    get() = e(this, R.id.cl_damaged_info)

public val Activity.tv_damaged_facility_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_damaged_facility_tip)

public val Fragment.tv_damaged_facility_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_damaged_facility_tip)

public val AndroidExtensionsBase.tv_damaged_facility_tip: TextView
    get() = e(this, R.id.tv_damaged_facility_tip)

public val Activity.tv_fault_image: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fault_image)

public val Fragment.tv_fault_image: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fault_image)

public val AndroidExtensionsBase.tv_fault_image: TextView
    get() = e(this, R.id.tv_fault_image)

/**
 * rv_fault_img uses NoScrollRecyclerView from the component module, the only type in this file
 * that comes from neither the platform nor AndroidX.
 */
public val Activity.rv_fault_img: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_fault_img)

public val Fragment.rv_fault_img: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_fault_img)

public val AndroidExtensionsBase.rv_fault_img: NoScrollRecyclerView
    get() = e(this, R.id.rv_fault_img)

public val Activity.tv_fault_desc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fault_desc)

public val Fragment.tv_fault_desc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fault_desc)

public val AndroidExtensionsBase.tv_fault_desc: TextView
    get() = e(this, R.id.tv_fault_desc)

public val Activity.tv_fault_desc_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fault_desc_tip)

public val Fragment.tv_fault_desc_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fault_desc_tip)

public val AndroidExtensionsBase.tv_fault_desc_tip: TextView
    get() = e(this, R.id.tv_fault_desc_tip)

/**
 * divider is typed as plain View, so only View members are reachable on it without a further cast.
 */
public val Activity.divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

public val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

public val AndroidExtensionsBase.divider: View
    get() = e(this, R.id.divider)

/**
 * tvTips keeps the camel-case spelling of R.id.tvTips, unlike the underscored names around it,
 * because each property mirrors its id.
 */
public val Activity.tvTips: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTips)

public val Fragment.tvTips: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTips)

public val AndroidExtensionsBase.tvTips: TextView
    get() = e(this, R.id.tvTips)

/**
 * The AndroidExtensionsBase form needs no cast because its receiver already has e; as with every
 * getter here, each read makes a new call.
 */
public val Activity.tv_no_damaged_facility: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_no_damaged_facility)

public val Fragment.tv_no_damaged_facility: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_no_damaged_facility)

public val AndroidExtensionsBase.tv_no_damaged_facility: TextView
    get() = e(this, R.id.tv_no_damaged_facility)

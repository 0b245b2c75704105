/*
 * Typed, nullable extension properties expose the views under a set of R.id ids on three
 * receivers: Activity, Fragment and AndroidExtensionsBase. Each id gets one property per receiver.
 * The Activity and Fragment getters cast the receiver to AndroidExtensionsBase and then make the
 * same e call as the AndroidExtensionsBase getter, passing the base both as receiver and as first
 * argument. No state is kept here, and each read calls e again.
 */
package kotlinx.android.synthetic.main.layout_contract_change_house_change

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.lifemodule.R

// Views are looked up through the kace cache of the owning Activity or Fragment.
val Activity.rv_new_fee_list: RecyclerView?
    get() {
        // The unchecked `as` throws ClassCastException when this Activity does not implement
        // AndroidExtensionsBase, so these properties work only on activities that do.
        val base = this as AndroidExtensionsBase
        // This is a nullable cast: a null result passes through, but a view of another class under
        // this id throws ClassCastException rather than giving null.
        return base.e(base, `R`.id.rv_new_fee_list)
                as RecyclerView?
    }
val Fragment.rv_new_fee_list: RecyclerView?
    get() {
        // The same rule holds for fragments: a Fragment that does not implement
        // AndroidExtensionsBase makes this cast throw.
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.rv_new_fee_list)
                as RecyclerView?
    }
val AndroidExtensionsBase.rv_new_fee_list: RecyclerView?
    get() {
        // Here the receiver already is the base, so it goes straight in as the first argument to
        // e.
        return e(this, `R`.id.rv_new_fee_list)
            as RecyclerView?
    }
val Activity.divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        // Returned without a cast, since the declared type is plain View? and e's result is
        // assigned to it directly.
        return base.e(base, `R`.id.divider)
    }
val Fragment.divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.divider)
    }
val AndroidExtensionsBase.divider: View?
    get() {
        return e(this, `R`.id.divider)
    }
val Activity.rv_old_fee_list: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.rv_old_fee_list)
                as RecyclerView?
    }
val Fragment.rv_old_fee_list: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.rv_old_fee_list)
                as RecyclerView?
    }
val AndroidExtensionsBase.rv_old_fee_list: RecyclerView?
    get() {
        return e(this, `R`.id.rv_old_fee_list)
            as RecyclerView?
    }
val Activity.tv_old_house_info: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.tv_old_house_info)
                as TextView?
    }
val Fragment.tv_old_house_info: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.tv_old_house_info)
                as TextView?
    }
val AndroidExtensionsBase.tv_old_house_info: TextView?
    get() {
        return e(this, `R`.id.tv_old_house_info)
            as TextView?
    }
val Activity.tv_old_house_address: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.tv_old_house_address)
                as TextView?
    }
val Fragment.tv_old_house_address: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.tv_old_house_address)
                as TextView?
    }
val AndroidExtensionsBase.tv_old_house_address: TextView?
    get() {
        return e(this, `R`.id.tv_old_house_address)
            as TextView?
    }
val Activity.tv_new_house_info: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.tv_new_house_info)
                as TextView?
    }
val Fragment.tv_new_house_info: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.tv_new_house_info)
                as TextView?
    }
val AndroidExtensionsBase.tv_new_house_info: TextView?
    get() {
        return e(this, `R`.id.tv_new_house_info)
            as TextView?
    }
/**
 * Typed as the module's FixTextView, unlike the other house text fields, so a plain TextView under
 * this id would fail the cast.
 */
val Activity.tv_new_house_address: FixTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.tv_new_house_address)
                as FixTextView?
    }
val Fragment.tv_new_house_address: FixTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.tv_new_house_address)
                as FixTextView?
    }
val AndroidExtensionsBase.tv_new_house_address: FixTextView?
    get() {
        return e(this, `R`.id.tv_new_house_address)
            as FixTextView?
    }
/**
 * The ids btv_change_tip, tv_change_item and divider also have View finders in the emergency
 * layout file, and btv_change_tip is read there with the same BltTextView type.
 */
val Activity.btv_change_tip: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.btv_change_tip)
                as BltTextView?
    }
val Fragment.btv_change_tip: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.btv_change_tip)
                as BltTextView?
    }
val AndroidExtensionsBase.btv_change_tip: BltTextView?
    get() {
        return e(this, `R`.id.btv_change_tip)
            as BltTextView?
    }
val Activity.tv_change_item: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.tv_change_item)
                as TextView?
    }
val Fragment.tv_change_item: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, `R`.id.tv_change_item)
                as TextView?
    }
/**
 * Adding an id means writing all three getters, each with the same id and result type, so that
 * Activity, Fragment and base callers stay consistent.
 */
val AndroidExtensionsBase.tv_change_item: TextView?
    get() {
        return e(this, `R`.id.tv_change_item)
            as TextView?
    }

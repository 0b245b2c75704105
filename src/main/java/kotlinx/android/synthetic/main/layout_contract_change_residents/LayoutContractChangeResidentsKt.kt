/*
 * Offers typed, nullable lookups of the views in a residents change layout from an Activity, a
 * Fragment or any AndroidExtensionsBase. Each id gets three accessors: an Activity find function
 * and a Fragment find function, which cast the receiver to AndroidExtensionsBase and pass it with
 * the id to e, and a property on AndroidExtensionsBase that calls e directly. For one id, all
 * three routes end in the same e call and differ only in receiver type. Each access repeats the
 * lookup, and nothing here keeps a view. Because the receivers are Activity and Fragment rather
 * than View, these names can sit beside the View functions of the same names.
 */
package kotlinx.android.synthetic.main.layout_contract_change_residents

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver must implement AndroidExtensionsBase, because an Activity or Fragment that does not
 * makes the cast throw ClassCastException before any lookup happens. A null result from e comes
 * back as null. A non-null result of another class under this id also throws ClassCastException.
 * The same rules hold for every accessor below, which differ only in id and result type.
 */
public fun Activity.findBtvChangeTip(): BltTextView? =
    (this as AndroidExtensionsBase).e(this, R.id.btv_change_tip) as BltTextView?

public fun Fragment.findBtvChangeTip(): BltTextView? =
    (this as AndroidExtensionsBase).e(this, R.id.btv_change_tip) as BltTextView?

public val AndroidExtensionsBase.btvChangeTip: BltTextView?
  get() = e(this, R.id.btv_change_tip) as BltTextView?

public fun Activity.findIvAddResident(): ImageView? =
    (this as AndroidExtensionsBase).e(this, R.id.iv_add_resident) as ImageView?

public fun Fragment.findIvAddResident(): ImageView? =
    (this as AndroidExtensionsBase).e(this, R.id.iv_add_resident) as ImageView?

public val AndroidExtensionsBase.ivAddResident: ImageView?
  get() = e(this, R.id.iv_add_resident) as ImageView?

public fun Activity.findLlNewResidentsHint(): LinearLayout? =
    (this as AndroidExtensionsBase).e(this, R.id.ll_new_residents_hint) as LinearLayout?

public fun Fragment.findLlNewResidentsHint(): LinearLayout? =
    (this as AndroidExtensionsBase).e(this, R.id.ll_new_residents_hint) as LinearLayout?

public val AndroidExtensionsBase.llNewResidentsHint: LinearLayout?
  get() = e(this, R.id.ll_new_residents_hint) as LinearLayout?

public fun Activity.findRvNewResidents(): RecyclerView? =
    (this as AndroidExtensionsBase).e(this, R.id.rv_new_residents) as RecyclerView?

public fun Fragment.findRvNewResidents(): RecyclerView? =
    (this as AndroidExtensionsBase).e(this, R.id.rv_new_residents) as RecyclerView?

public val AndroidExtensionsBase.rvNewResidents: RecyclerView?
  get() = e(this, R.id.rv_new_residents) as RecyclerView?

public fun Activity.findRvOldResidents(): RecyclerView? =
    (this as AndroidExtensionsBase).e(this, R.id.rv_old_residents) as RecyclerView?

public fun Fragment.findRvOldResidents(): RecyclerView? =
    (this as AndroidExtensionsBase).e(this, R.id.rv_old_residents) as RecyclerView?

public val AndroidExtensionsBase.rvOldResidents: RecyclerView?
  get() = e(this, R.id.rv_old_residents) as RecyclerView?

public fun Activity.findTvChangeItem(): TextView? =
    (this as AndroidExtensionsBase).e(this, R.id.tv_change_item) as TextView?

public fun Fragment.findTvChangeItem(): TextView? =
    (this as AndroidExtensionsBase).e(this, R.id.tv_change_item) as TextView?

public val AndroidExtensionsBase.tvChangeItem: TextView?
  get() = e(this, R.id.tv_change_item) as TextView?

public fun Activity.findTvNewResidentsHint(): TextView? =
    (this as AndroidExtensionsBase).e(this, R.id.tv_new_residents_hint) as TextView?

public fun Fragment.findTvNewResidentsHint(): TextView? =
    (this as AndroidExtensionsBase).e(this, R.id.tv_new_residents_hint) as TextView?

public val AndroidExtensionsBase.tvNewResidentsHint: TextView?
  get() = e(this, R.id.tv_new_residents_hint) as TextView?

public fun Activity.findTvOldResidentsHint(): TextView? =
    (this as AndroidExtensionsBase).e(this, R.id.tv_old_residents_hint) as TextView?

public fun Fragment.findTvOldResidentsHint(): TextView? =
    (this as AndroidExtensionsBase).e(this, R.id.tv_old_residents_hint) as TextView?

public val AndroidExtensionsBase.tvOldResidentsHint: TextView?
  get() = e(this, R.id.tv_old_residents_hint) as TextView?

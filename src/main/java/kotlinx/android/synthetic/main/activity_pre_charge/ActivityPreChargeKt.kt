/*
 * Exposes four views of the pre-charge layout as typed extension properties, each in three
 * receiver forms: Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase, pass it and an id from the life module's R to e, and
 * cast the result to the widget type. The AndroidExtensionsBase getters call e directly. Every
 * read makes a fresh call to e.
 */
package kotlinx.android.synthetic.main.activity_pre_charge

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the views.
public val Activity.btn_save_fee: Button
  /**
   * Java sees getBtnSaveFee. The Fragment twin can use the same name because each extension getter
   * compiles to a static method that takes its receiver type as the first parameter.
   */
  @JvmName(name = "getBtnSaveFee")
  get() {
    // This cast runs on every read and throws ClassCastException when the Activity does not
    // implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_save_fee) as Button
  }

public val Fragment.btn_save_fee: Button
  @JvmName(name = "getBtnSaveFee")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_save_fee) as Button
  }

public val Activity.fee_items_lv: NoScrollListView
  @JvmName(name = "getFeeItemsLv")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fee_items_lv) as NoScrollListView
  }

public val Fragment.fee_items_lv: NoScrollListView
  @JvmName(name = "getFeeItemsLv")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fee_items_lv) as NoScrollListView
  }

public val Activity.no_pre_charge_ll: LinearLayout
  @JvmName(name = "getNoPreChargeLl")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.no_pre_charge_ll) as LinearLayout
  }

public val Fragment.no_pre_charge_ll: LinearLayout
  @JvmName(name = "getNoPreChargeLl")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.no_pre_charge_ll) as LinearLayout
  }

public val Activity.tool_bar: SimpleToolbar
  @JvmName(name = "getToolBar")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar
  }

public val Fragment.tool_bar: SimpleToolbar
  @JvmName(name = "getToolBar")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar
  }

/**
 * No receiver cast is needed here. The widget cast still throws if the id maps to a view of
 * another class or if e yields null.
 */
public val AndroidExtensionsBase.btn_save_fee: Button
  @JvmName(name = "getBtnSaveFee")
  get() = this.e(this, R.id.btn_save_fee) as Button

public val AndroidExtensionsBase.fee_items_lv: NoScrollListView
  @JvmName(name = "getFeeItemsLv")
  get() = this.e(this, R.id.fee_items_lv) as NoScrollListView

public val AndroidExtensionsBase.no_pre_charge_ll: LinearLayout
  @JvmName(name = "getNoPreChargeLl")
  get() = this.e(this, R.id.no_pre_charge_ll) as LinearLayout

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
  @JvmName(name = "getToolBar")
  get() = this.e(this, R.id.tool_bar) as SimpleToolbar

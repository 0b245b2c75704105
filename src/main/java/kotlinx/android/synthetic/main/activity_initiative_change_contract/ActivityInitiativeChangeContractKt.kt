/*
 * Binds each view of the contract-change screen to typed properties on three receivers: Activity,
 * Fragment and AndroidExtensionsBase. Every property comes as a triple. The Activity and Fragment
 * getters cast themselves to AndroidExtensionsBase and pass themselves plus the id to
 * findViewByIdCached, while the AndroidExtensionsBase getter calls it directly. The ids here are
 * the life module's R values, not the house module's, so they must match views in layouts compiled
 * into that module's R.
 */
package kotlinx.android.synthetic.main.activity_initiative_change_contract

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Reading this from a host that does not implement AndroidExtensionsBase throws ClassCastException
 * at the cast, before any lookup runs. The same holds for every Activity and Fragment property
 * below.
 */
public val Activity.btv_contact_landlord: BltTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btv_contact_landlord)

/**
 * The Fragment is both the object being cast and the first argument to findViewByIdCached; its
 * root view is never passed explicitly.
 */
public val Fragment.btv_contact_landlord: BltTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btv_contact_landlord)

/**
 * This form needs no cast because the receiver already is an AndroidExtensionsBase; the Activity
 * and Fragment forms reduce to this same call.
 */
public val AndroidExtensionsBase.btv_contact_landlord: BltTextView
  get() = findViewByIdCached(this, R.id.btv_contact_landlord)

/**
 * The three step labels are independent ids. Code that shows progress has to update btv_step_one,
 * btv_step_two and btv_step_three one by one, since nothing here links them or keeps them in step.
 */
public val Activity.btv_step_one: BltTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btv_step_one)

public val Fragment.btv_step_one: BltTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btv_step_one)

public val AndroidExtensionsBase.btv_step_one: BltTextView
  get() = findViewByIdCached(this, R.id.btv_step_one)

public val Activity.btv_step_three: BltTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btv_step_three)

public val Fragment.btv_step_three: BltTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btv_step_three)

public val AndroidExtensionsBase.btv_step_three: BltTextView
  get() = findViewByIdCached(this, R.id.btv_step_three)

public val Activity.btv_step_two: BltTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btv_step_two)

public val Fragment.btv_step_two: BltTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btv_step_two)

public val AndroidExtensionsBase.btv_step_two: BltTextView
  get() = findViewByIdCached(this, R.id.btv_step_two)

public val Activity.cl_step_progress: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_step_progress)

public val Fragment.cl_step_progress: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_step_progress)

public val AndroidExtensionsBase.cl_step_progress: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_step_progress)

/**
 * contract_change_content is a NestedScrollView, while ll_contract_change_content is a
 * LinearLayout. The names differ only by the prefix, so choose by the declared type when adding or
 * measuring children.
 */
public val Activity.contract_change_content: NestedScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.contract_change_content)

public val Fragment.contract_change_content: NestedScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.contract_change_content)

public val AndroidExtensionsBase.contract_change_content: NestedScrollView
  get() = findViewByIdCached(this, R.id.contract_change_content)

public val Activity.fl_house_info: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_house_info)

public val Fragment.fl_house_info: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_house_info)

public val AndroidExtensionsBase.fl_house_info: FrameLayout
  get() = findViewByIdCached(this, R.id.fl_house_info)

/**
 * Among the properties here, only steps one and two have an ImageView. There is no iv_step_three,
 * so code marking the third step can reach only its label.
 */
public val Activity.iv_step_one: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_step_one)

public val Fragment.iv_step_one: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_step_one)

public val AndroidExtensionsBase.iv_step_one: ImageView
  get() = findViewByIdCached(this, R.id.iv_step_one)

public val Activity.iv_step_two: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_step_two)

public val Fragment.iv_step_two: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_step_two)

public val AndroidExtensionsBase.iv_step_two: ImageView
  get() = findViewByIdCached(this, R.id.iv_step_two)

/**
 * The getter references R.id.llBottomButtons, so renaming that id in the layout breaks compilation
 * of all three forms here.
 */
public val Activity.llBottomButtons: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llBottomButtons)

public val Fragment.llBottomButtons: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llBottomButtons)

public val AndroidExtensionsBase.llBottomButtons: LinearLayout
  get() = findViewByIdCached(this, R.id.llBottomButtons)

public val Activity.ll_contract_change_content: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_contract_change_content)

public val Fragment.ll_contract_change_content: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_contract_change_content)

public val AndroidExtensionsBase.ll_contract_change_content: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_contract_change_content)

/**
 * This tool_bar is a SimpleToolbar, whereas the video-pager screen's package declares a tool_bar
 * of type BLFrameLayout. The imported package decides which one a call site gets. Importing both
 * for the same receiver makes the name ambiguous.
 */
public val Activity.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

public val Fragment.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
  get() = findViewByIdCached(this, R.id.tool_bar)

/**
 * These getters return the TextView itself, not its text. Callers read or set the subdistrict
 * address and name through the view on each access.
 */
public val Activity.tv_subdistrict_address: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_subdistrict_address)

public val Fragment.tv_subdistrict_address: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_subdistrict_address)

public val AndroidExtensionsBase.tv_subdistrict_address: TextView
  get() = findViewByIdCached(this, R.id.tv_subdistrict_address)

public val Activity.tv_subdistrict_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_subdistrict_name)

public val Fragment.tv_subdistrict_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_subdistrict_name)

public val AndroidExtensionsBase.tv_subdistrict_name: TextView
  get() = findViewByIdCached(this, R.id.tv_subdistrict_name)

/*
 * Exposes each view of one layout as a typed, read-only extension property, so that code can reach
 * a view by name instead of by resource id. Each property comes in three forms that share one name
 * and one R.id constant: for an Activity, for a Fragment, and for any AndroidExtensionsBase. The
 * Activity and Fragment forms cast the receiver to AndroidExtensionsBase and pass it, with the id,
 * to that object's e method, while the third form calls e on its receiver directly. An extension
 * property cannot hold a backing field, so every read calls e again, and nothing here keeps state
 * of its own.
 */
package kotlinx.android.synthetic.main.activity_help_find_house

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

public val Activity.tv_dismiss: TextView
    get() {
  // The cast is a precondition for every Activity form. An Activity that does not implement
  // AndroidExtensionsBase makes this line throw ClassCastException on the first read, before any
  // id reaches e.
  val base = this as AndroidExtensionsBase
  // The receiver is passed twice: once as the object whose e is called and once as its first
  // argument. The AndroidExtensionsBase forms below pass this in the same way, so both paths give
  // e identical arguments for a given id.
  return base.e(base, R.id.tv_dismiss)
}

/**
 * The cast is applied to the Fragment itself, not to its host Activity. So the Fragment subclass
 * must implement AndroidExtensionsBase, even when its Activity already does.
 */
public val Fragment.tv_dismiss: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_dismiss)
}

/**
 * The property name always equals the id name. If the id is renamed or removed from the layout,
 * R.id.iv_find_house_top2 disappears and this file stops compiling, instead of failing at run
 * time.
 */
public val Activity.iv_find_house_top2: ImageView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_find_house_top2)
}

public val Fragment.iv_find_house_top2: ImageView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_find_house_top2)
}

public val Activity.tv_first_content: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_first_content)
}

public val Fragment.tv_first_content: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_first_content)
}

public val Activity.iv_top_avatar: ImageView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_top_avatar)
}

public val Fragment.iv_top_avatar: ImageView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_top_avatar)
}

/**
 * The declared type is the custom MediumBoldTextView rather than plain TextView, so callers can
 * use its own members without a cast. Keep this type in step with the view class that the layout
 * declares for the id.
 */
public val Activity.tv_first_header: MediumBoldTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_first_header)
}

public val Fragment.tv_first_header: MediumBoldTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_first_header)
}

public val Activity.ll_choose_area: BLLinearLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_choose_area)
}

public val Fragment.ll_choose_area: BLLinearLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_choose_area)
}

public val Activity.tv_selected_area_sub: BltTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_selected_area_sub)
}

public val Fragment.tv_selected_area_sub: BltTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_selected_area_sub)
}

public val Activity.nsv_container: NestedScrollView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.nsv_container)
}

public val Fragment.nsv_container: NestedScrollView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.nsv_container)
}

/**
 * rv_commute_times here and tv_commute_times further down are two different ids and two different
 * types, a NoScrollRecyclerView and a TextView. Only the prefix decides which one a caller gets.
 */
public val Activity.rv_choose_rent: NoScrollRecyclerView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rv_choose_rent)
}

public val Fragment.rv_choose_rent: NoScrollRecyclerView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rv_choose_rent)
}

public val Activity.rv_commute_times: NoScrollRecyclerView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rv_commute_times)
}

public val Fragment.rv_commute_times: NoScrollRecyclerView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rv_commute_times)
}

public val Activity.rv_house_type: NoScrollRecyclerView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rv_house_type)
}

public val Fragment.rv_house_type: NoScrollRecyclerView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rv_house_type)
}

/**
 * ll_bottom_container and ll_collect_info_bottom_container are separate ids, both typed as
 * LinearLayout. Mixing them up still compiles and simply returns the other view.
 */
public val Activity.ll_bottom_container: LinearLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_bottom_container)
}

public val Fragment.ll_bottom_container: LinearLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_bottom_container)
}

public val Activity.tv_house_area: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_house_area)
}

public val Fragment.tv_house_area: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_house_area)
}

/**
 * A Space draws nothing, so the returned view is only useful for its size, position or visibility.
 */
public val Activity.space_top_flag: Space
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.space_top_flag)
}

public val Fragment.space_top_flag: Space
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.space_top_flag)
}

public val Activity.tv_commit: BltTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_commit)
}

public val Fragment.tv_commit: BltTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_commit)
}

public val Activity.tv_living_area: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_living_area)
}

public val Fragment.tv_living_area: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_living_area)
}

/**
 * Despite the ll_ prefix, the declared type is BLConstraintLayout, not a LinearLayout. Callers
 * receive what the type says, whatever the name suggests.
 */
public val Activity.ll_content: BLConstraintLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_content)
}

public val Fragment.ll_content: BLConstraintLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_content)
}

public val Activity.tv_company_address: BltTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_company_address)
}

public val Fragment.tv_company_address: BltTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_company_address)
}

public val Activity.tv_commute_times: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_commute_times)
}

public val Fragment.tv_commute_times: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_commute_times)
}

public val Activity.ll_collect_info_bottom_container: LinearLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_collect_info_bottom_container)
}

public val Fragment.ll_collect_info_bottom_container: LinearLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_collect_info_bottom_container)
}

public val Activity.tv_house_type_title: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_house_type_title)
}

public val Fragment.tv_house_type_title: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_house_type_title)
}

public val Activity.tv_house_budget: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_house_budget)
}

public val Fragment.tv_house_budget: TextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_house_budget)
}

/**
 * llBack and ivBack are camel case, unlike the rest, because each property copies its id's
 * spelling exactly. A new property must follow the layout's spelling, not the file's usual style.
 */
public val Activity.llBack: LinearLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.llBack)
}

public val Fragment.llBack: LinearLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.llBack)
}

public val Activity.ivBack: ImageView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ivBack)
}

public val Fragment.ivBack: ImageView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ivBack)
}

public val Activity.ll_company_address: BLLinearLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_company_address)
}

public val Fragment.ll_company_address: BLLinearLayout
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_company_address)
}

/**
 * The returned Group is a ConstraintLayout helper. Setting its visibility applies to every view it
 * references, so one call can show or hide the whole set.
 */
public val Activity.group_top_info: Group
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.group_top_info)
}

public val Fragment.group_top_info: Group
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.group_top_info)
}

/**
 * A Barrier is another ConstraintLayout helper. Its position follows the views it references and
 * it shows no content, so it is exposed here mainly for reading or for changing that reference
 * list.
 */
public val Activity.barrier_flag: Barrier
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.barrier_flag)
}

public val Fragment.barrier_flag: Barrier
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.barrier_flag)
}

/**
 * The declared type is BLView even though the name starts with cl_. Callers must treat it as that
 * view type, not as a layout container.
 */
public val Activity.cl_header: BLView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.cl_header)
}

public val Fragment.cl_header: BLView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.cl_header)
}

public val Activity.tv_consult: BltTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_consult)
}

public val Fragment.tv_consult: BltTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_consult)
}

public val Activity.tv_go_house_list: BltTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_go_house_list)
}

public val Fragment.tv_go_house_list: BltTextView
    get() {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_go_house_list)
}

/**
 * These forms need no cast, so they work for any receiver that already implements
 * AndroidExtensionsBase, including one that is neither an Activity nor a Fragment. They mirror the
 * Activity and Fragment forms above one for one and in the same order, so adding or retyping a
 * view means editing all three groups.
 */
public val AndroidExtensionsBase.tv_dismiss: TextView
    get() = e(this, R.id.tv_dismiss)

/**
 * The getter is an expression body with no local and no null check. Whatever e returns for the id
 * is handed straight to the caller under the declared type.
 */
public val AndroidExtensionsBase.iv_find_house_top2: ImageView
    get() = e(this, R.id.iv_find_house_top2)

public val AndroidExtensionsBase.tv_first_content: TextView
    get() = e(this, R.id.tv_first_content)

public val AndroidExtensionsBase.iv_top_avatar: ImageView
    get() = e(this, R.id.iv_top_avatar)

public val AndroidExtensionsBase.tv_first_header: MediumBoldTextView
    get() = e(this, R.id.tv_first_header)

public val AndroidExtensionsBase.ll_choose_area: BLLinearLayout
    get() = e(this, R.id.ll_choose_area)

public val AndroidExtensionsBase.tv_selected_area_sub: BltTextView
    get() = e(this, R.id.tv_selected_area_sub)

public val AndroidExtensionsBase.nsv_container: NestedScrollView
    get() = e(this, R.id.nsv_container)

public val AndroidExtensionsBase.rv_choose_rent: NoScrollRecyclerView
    get() = e(this, R.id.rv_choose_rent)

public val AndroidExtensionsBase.rv_commute_times: NoScrollRecyclerView
    get() = e(this, R.id.rv_commute_times)

public val AndroidExtensionsBase.rv_house_type: NoScrollRecyclerView
    get() = e(this, R.id.rv_house_type)

public val AndroidExtensionsBase.ll_bottom_container: LinearLayout
    get() = e(this, R.id.ll_bottom_container)

public val AndroidExtensionsBase.tv_house_area: TextView
    get() = e(this, R.id.tv_house_area)

public val AndroidExtensionsBase.space_top_flag: Space
    get() = e(this, R.id.space_top_flag)

public val AndroidExtensionsBase.tv_commit: BltTextView
    get() = e(this, R.id.tv_commit)

public val AndroidExtensionsBase.tv_living_area: TextView
    get() = e(this, R.id.tv_living_area)

/**
 * The type here must match the Activity and Fragment forms of ll_content. Otherwise the same name
 * yields different types depending on how the caller's receiver is typed.
 */
public val AndroidExtensionsBase.ll_content: BLConstraintLayout
    get() = e(this, R.id.ll_content)

public val AndroidExtensionsBase.tv_company_address: BltTextView
    get() = e(this, R.id.tv_company_address)

public val AndroidExtensionsBase.tv_commute_times: TextView
    get() = e(this, R.id.tv_commute_times)

public val AndroidExtensionsBase.ll_collect_info_bottom_container: LinearLayout
    get() = e(this, R.id.ll_collect_info_bottom_container)

public val AndroidExtensionsBase.tv_house_type_title: TextView
    get() = e(this, R.id.tv_house_type_title)

public val AndroidExtensionsBase.tv_house_budget: TextView
    get() = e(this, R.id.tv_house_budget)

public val AndroidExtensionsBase.llBack: LinearLayout
    get() = e(this, R.id.llBack)

public val AndroidExtensionsBase.ivBack: ImageView
    get() = e(this, R.id.ivBack)

public val AndroidExtensionsBase.ll_company_address: BLLinearLayout
    get() = e(this, R.id.ll_company_address)

public val AndroidExtensionsBase.group_top_info: Group
    get() = e(this, R.id.group_top_info)

public val AndroidExtensionsBase.barrier_flag: Barrier
    get() = e(this, R.id.barrier_flag)

public val AndroidExtensionsBase.cl_header: BLView
    get() = e(this, R.id.cl_header)

/**
 * tv_consult, tv_go_house_list and tv_commit all declare BltTextView. If the layout changes any of
 * them to another class, all three forms of that property need the new type.
 */
public val AndroidExtensionsBase.tv_consult: BltTextView
    get() = e(this, R.id.tv_consult)

/**
 * Each read of a property repeats the call to e. Code that sets several attributes on one view can
 * store the result in a local and reuse it.
 */
public val AndroidExtensionsBase.tv_go_house_list: BltTextView
    get() = e(this, R.id.tv_go_house_list)

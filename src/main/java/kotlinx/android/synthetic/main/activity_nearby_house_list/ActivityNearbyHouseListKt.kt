/*
 * Gives each widget id of one screen layout three read-only accessors: on Activity, on Fragment
 * and on AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and then do what the third form does. They call its e with the receiver
 * itself and the id, then cast the result to the widget class. The receiver's class must therefore
 * implement AndroidExtensionsBase; a plain Activity or Fragment throws ClassCastException at the
 * first property read, before any lookup. No state is kept in this file.
 */
package kotlinx.android.synthetic.main.activity_nearby_house_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * This is the pattern every Activity getter below follows. The `this as AndroidExtensionsBase`
 * cast is only checked at run time, and `let` passes the cast object both as the call target and
 * as e's first argument. The final `as BLLinearLayout` throws if the id resolves to another class,
 * and a null from e also makes this non-null cast throw rather than reaching the caller.
 */
public val Activity.llFindHouse: BLLinearLayout
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.llFindHouse) as BLLinearLayout }
/**
 * The Fragment form is the same as the Activity one. The cast applies to the Fragment object
 * itself, not to its host activity or its view, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
public val Fragment.llFindHouse: BLLinearLayout
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.llFindHouse) as BLLinearLayout }
/**
 * This is the direct form for receivers already typed as AndroidExtensionsBase. It skips the
 * receiver cast, so only the result cast can fail. The Activity and Fragment forms make this same
 * e call with the same two arguments.
 */
public val AndroidExtensionsBase.llFindHouse: BLLinearLayout
    get() = e(this, R.id.llFindHouse) as BLLinearLayout
public val Activity.ll_more_filter: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_more_filter) as LinearLayout }
public val Fragment.ll_more_filter: LinearLayout
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_more_filter) as LinearLayout }
public val AndroidExtensionsBase.ll_more_filter: LinearLayout
    get() = e(this, R.id.ll_more_filter) as LinearLayout
public val Activity.ll_rent_range: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_rent_range) as LinearLayout }
public val Fragment.ll_rent_range: LinearLayout
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_rent_range) as LinearLayout }
public val AndroidExtensionsBase.ll_rent_range: LinearLayout
    get() = e(this, R.id.ll_rent_range) as LinearLayout
public val Activity.ll_rent_type: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_rent_type) as LinearLayout }
public val Fragment.ll_rent_type: LinearLayout
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_rent_type) as LinearLayout }
public val AndroidExtensionsBase.ll_rent_type: LinearLayout
    get() = e(this, R.id.ll_rent_type) as LinearLayout
/**
 * Every read calls e again. Code that touches rv_house_list many times in a row can hold the value
 * in a local variable and make one call instead.
 */
public val Activity.rv_house_list: RecyclerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_house_list) as RecyclerView }
public val Fragment.rv_house_list: RecyclerView
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_house_list) as RecyclerView }
public val AndroidExtensionsBase.rv_house_list: RecyclerView
    get() = e(this, R.id.rv_house_list) as RecyclerView
public val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tool_bar) as SimpleToolbar }
public val Fragment.tool_bar: SimpleToolbar
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.tool_bar) as SimpleToolbar }
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar
public val Activity.tvFindHouse: BltTextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvFindHouse) as BltTextView }
public val Fragment.tvFindHouse: BltTextView
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.tvFindHouse) as BltTextView }
public val AndroidExtensionsBase.tvFindHouse: BltTextView
    get() = e(this, R.id.tvFindHouse) as BltTextView
public val Activity.tvTokerMsg: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTokerMsg) as TextView }
public val Fragment.tvTokerMsg: TextView
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTokerMsg) as TextView }
public val AndroidExtensionsBase.tvTokerMsg: TextView
    get() = e(this, R.id.tvTokerMsg) as TextView
public val Activity.tv_more_filter: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_more_filter) as TextView }
public val Fragment.tv_more_filter: TextView
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_more_filter) as TextView }
public val AndroidExtensionsBase.tv_more_filter: TextView
    get() = e(this, R.id.tv_more_filter) as TextView
public val Activity.cl_filter: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.cl_filter) as ConstraintLayout }
public val Fragment.cl_filter: ConstraintLayout
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.cl_filter) as ConstraintLayout }
public val AndroidExtensionsBase.cl_filter: ConstraintLayout
    get() = e(this, R.id.cl_filter) as ConstraintLayout
public val Activity.tv_rent_range: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_rent_range) as TextView }
public val Fragment.tv_rent_range: TextView
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_rent_range) as TextView }
public val AndroidExtensionsBase.tv_rent_range: TextView
    get() = e(this, R.id.tv_rent_range) as TextView
/**
 * DragFloatActionButton is a custom class. If the layout puts a different class under this id,
 * nothing fails at inflation; the mismatch shows up only when this property is read.
 */
public val Activity.dragView: DragFloatActionButton
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dragView) as DragFloatActionButton }
public val Fragment.dragView: DragFloatActionButton
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.dragView) as DragFloatActionButton }
public val AndroidExtensionsBase.dragView: DragFloatActionButton
    get() = e(this, R.id.dragView) as DragFloatActionButton
public val Activity.tv_rent_type: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_rent_type) as TextView }
public val Fragment.tv_rent_type: TextView
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_rent_type) as TextView }
public val AndroidExtensionsBase.tv_rent_type: TextView
    get() = e(this, R.id.tv_rent_type) as TextView
/**
 * This is the only image accessor typed as AppCompatImageView, which is narrower than the
 * ImageView used by the iv_ ones. Because AppCompatImageView extends ImageView, an
 * AppCompatImageView under an iv_ id would still pass those casts, but a plain ImageView under
 * filter_arrow would not pass this one.
 */
public val Activity.filter_arrow: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.filter_arrow) as AppCompatImageView }
public val Fragment.filter_arrow: AppCompatImageView
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.filter_arrow) as AppCompatImageView }
public val AndroidExtensionsBase.filter_arrow: AppCompatImageView
    get() = e(this, R.id.filter_arrow) as AppCompatImageView
/**
 * There is no result cast here because the declared type is View. Whatever e returns for
 * house_empty_view is handed back unchanged, and the layout may use any widget class for this id.
 */
public val Activity.house_empty_view: View
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.house_empty_view) }
public val Fragment.house_empty_view: View
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.house_empty_view) }
public val AndroidExtensionsBase.house_empty_view: View
    get() = e(this, R.id.house_empty_view)
/**
 * The accessors are independent of each other. Reading this one and rv_house_list makes two
 * separate e calls, in the order the caller reads them.
 */
public val Activity.house_list_refreshlayout: BltRefreshLayout
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.house_list_refreshlayout) as BltRefreshLayout }
public val Fragment.house_list_refreshlayout: BltRefreshLayout
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.house_list_refreshlayout) as BltRefreshLayout }
public val AndroidExtensionsBase.house_list_refreshlayout: BltRefreshLayout
    get() = e(this, R.id.house_list_refreshlayout) as BltRefreshLayout
public val Activity.iv_more_filter: ImageView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_more_filter) as ImageView }
public val Fragment.iv_more_filter: ImageView
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_more_filter) as ImageView }
public val AndroidExtensionsBase.iv_more_filter: ImageView
    get() = e(this, R.id.iv_more_filter) as ImageView
public val Activity.iv_rent_range: ImageView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_rent_range) as ImageView }
public val Fragment.iv_rent_range: ImageView
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_rent_range) as ImageView }
public val AndroidExtensionsBase.iv_rent_range: ImageView
    get() = e(this, R.id.iv_rent_range) as ImageView
public val Activity.iv_rent_type: ImageView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_rent_type) as ImageView }
public val Fragment.iv_rent_type: ImageView
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_rent_type) as ImageView }
public val AndroidExtensionsBase.iv_rent_type: ImageView
    get() = e(this, R.id.iv_rent_type) as ImageView
/**
 * All three iv_sort forms pass the same R.id.iv_sort, so the same id is requested whichever
 * receiver type the caller holds.
 */
public val Activity.iv_sort: ImageView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_sort) as ImageView }
public val Fragment.iv_sort: ImageView
    get() =  (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_sort) as ImageView }
public val AndroidExtensionsBase.iv_sort: ImageView
    get() = e(this, R.id.iv_sort) as ImageView

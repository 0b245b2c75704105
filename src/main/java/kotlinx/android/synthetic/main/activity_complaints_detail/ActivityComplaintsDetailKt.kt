/*
 * Exposes each named view of the complaints detail screen as a property on Activity, Fragment and
 * AndroidExtensionsBase receivers. Each id gets three getters. The Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase and forward to the third getter. That getter passes
 * the receiver and the minemodule R.id constant to e, then casts the result to the declared view
 * type. Every getter returns a nullable type and stores nothing, so each read calls e again from
 * the start.
 */
@file:JvmName("ActivityComplaintsDetailKt")

package kotlinx.android.synthetic.main.activity_complaints_detail

import android.app.Activity
import android.view.View
import android.widget.Space
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase,
// which resolves the views through its own lookup.

val Activity.tv_deal_status: TextView?
    get() = (this as AndroidExtensionsBase).tv_deal_status

/**
 * Casts the Fragment object itself, not its root view. A Fragment class that does not implement
 * AndroidExtensionsBase therefore throws ClassCastException on its first access here; it does not
 * return null.
 */
val Fragment.tv_deal_status: TextView?
    get() = (this as AndroidExtensionsBase).tv_deal_status

/**
 * The as TextView? cast lets a null result from e pass through as null. A non-null view of an
 * unrelated class under this id throws ClassCastException instead.
 */
val AndroidExtensionsBase.tv_deal_status: TextView?
    get() = e(this, R.id.tv_deal_status) as TextView?

val Activity.tv_expand: TextView?
    get() = (this as AndroidExtensionsBase).tv_expand

val Fragment.tv_expand: TextView?
    get() = (this as AndroidExtensionsBase).tv_expand

val AndroidExtensionsBase.tv_expand: TextView?
    get() = e(this, R.id.tv_expand) as TextView?

val Activity.tv_order_id: TextView?
    get() = (this as AndroidExtensionsBase).tv_order_id

val Fragment.tv_order_id: TextView?
    get() = (this as AndroidExtensionsBase).tv_order_id

val AndroidExtensionsBase.tv_order_id: TextView?
    get() = e(this, R.id.tv_order_id) as TextView?

val Activity.tv_photos_text: TextView?
    get() = (this as AndroidExtensionsBase).tv_photos_text

val Fragment.tv_photos_text: TextView?
    get() = (this as AndroidExtensionsBase).tv_photos_text

val AndroidExtensionsBase.tv_photos_text: TextView?
    get() = e(this, R.id.tv_photos_text) as TextView?

val Activity.tv_submit_time: TextView?
    get() = (this as AndroidExtensionsBase).tv_submit_time

val Fragment.tv_submit_time: TextView?
    get() = (this as AndroidExtensionsBase).tv_submit_time

val AndroidExtensionsBase.tv_submit_time: TextView?
    get() = e(this, R.id.tv_submit_time) as TextView?

val Activity.tv_submit_time_text: TextView?
    get() = (this as AndroidExtensionsBase).tv_submit_time_text

val Fragment.tv_submit_time_text: TextView?
    get() = (this as AndroidExtensionsBase).tv_submit_time_text

val AndroidExtensionsBase.tv_submit_time_text: TextView?
    get() = e(this, R.id.tv_submit_time_text) as TextView?

val Activity.tv_title_text: TextView?
    get() = (this as AndroidExtensionsBase).tv_title_text

val Fragment.tv_title_text: TextView?
    get() = (this as AndroidExtensionsBase).tv_title_text

val AndroidExtensionsBase.tv_title_text: TextView?
    get() = e(this, R.id.tv_title_text) as TextView?

val Activity.tv_types: TextView?
    get() = (this as AndroidExtensionsBase).tv_types

val Fragment.tv_types: TextView?
    get() = (this as AndroidExtensionsBase).tv_types

val AndroidExtensionsBase.tv_types: TextView?
    get() = e(this, R.id.tv_types) as TextView?

val Activity.view_background: View?
    get() = (this as AndroidExtensionsBase).view_background

val Fragment.view_background: View?
    get() = (this as AndroidExtensionsBase).view_background

/**
 * No cast is applied, so whatever e returns for this id comes back directly as View?.
 * view_background2 and view_divider follow the same rule.
 */
val AndroidExtensionsBase.view_background: View?
    get() = e(this, R.id.view_background)

/**
 * Like every Activity getter here, this one adds no logic of its own. Changing the view type means
 * editing all three declarations for the id together, so that they keep the same declared type.
 */
val Activity.blt_photo_grid_viwe_photos: PhotoGridView?
    get() = (this as AndroidExtensionsBase).blt_photo_grid_viwe_photos

val Fragment.blt_photo_grid_viwe_photos: PhotoGridView?
    get() = (this as AndroidExtensionsBase).blt_photo_grid_viwe_photos

/**
 * The R.id field is generated from the layout's resource id, so the name
 * blt_photo_grid_viwe_photos must match it exactly. Renaming only the property leaves the lookup
 * unchanged.
 */
val AndroidExtensionsBase.blt_photo_grid_viwe_photos: PhotoGridView?
    get() = e(this, R.id.blt_photo_grid_viwe_photos) as PhotoGridView?

val Activity.view_background2: View?
    get() = (this as AndroidExtensionsBase).view_background2

val Fragment.view_background2: View?
    get() = (this as AndroidExtensionsBase).view_background2

val AndroidExtensionsBase.view_background2: View?
    get() = e(this, R.id.view_background2)

val Activity.rv_complainnst_content: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).rv_complainnst_content

val Fragment.rv_complainnst_content: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).rv_complainnst_content

/**
 * The cast is to NoScrollRecyclerView, not RecyclerView. If the layout put a plain RecyclerView
 * under this id, every access would throw ClassCastException; rv_progress below is written the
 * same way.
 */
val AndroidExtensionsBase.rv_complainnst_content: NoScrollRecyclerView?
    get() = e(this, R.id.rv_complainnst_content) as NoScrollRecyclerView?

val Activity.view_divider: View?
    get() = (this as AndroidExtensionsBase).view_divider

val Fragment.view_divider: View?
    get() = (this as AndroidExtensionsBase).view_divider

val AndroidExtensionsBase.view_divider: View?
    get() = e(this, R.id.view_divider)

val Activity.rv_progress: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).rv_progress

val Fragment.rv_progress: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).rv_progress

val AndroidExtensionsBase.rv_progress: NoScrollRecyclerView?
    get() = e(this, R.id.rv_progress) as NoScrollRecyclerView?

val Activity.space_end: Space?
    get() = (this as AndroidExtensionsBase).space_end

val Fragment.space_end: Space?
    get() = (this as AndroidExtensionsBase).space_end

/**
 * Space is cast strictly, so a plain View used as this spacer in the layout would fail the cast
 * rather than yield null.
 */
val AndroidExtensionsBase.space_end: Space?
    get() = e(this, R.id.space_end) as Space?

val Activity.spacer: Space?
    get() = (this as AndroidExtensionsBase).spacer

val Fragment.spacer: Space?
    get() = (this as AndroidExtensionsBase).spacer

val AndroidExtensionsBase.spacer: Space?
    get() = e(this, R.id.spacer) as Space?

val Activity.sv_container: NestedScrollView?
    get() = (this as AndroidExtensionsBase).sv_container

val Fragment.sv_container: NestedScrollView?
    get() = (this as AndroidExtensionsBase).sv_container

/**
 * The result is cast to NestedScrollView. Scroll-related calls made on it rely on the layout
 * declaring that exact class, or a subclass, under sv_container.
 */
val AndroidExtensionsBase.sv_container: NestedScrollView?
    get() = e(this, R.id.sv_container) as NestedScrollView?

val Activity.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).tool_bar

/**
 * This tool_bar is written against the minemodule R class, while the View extension in the commute
 * package uses the housemodule R class. Each getter reads only its own module's id.
 */
val Fragment.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).tool_bar

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = e(this, R.id.tool_bar) as SimpleToolbar?

val Activity.tv_complainnst_content_text: TextView?
    get() = (this as AndroidExtensionsBase).tv_complainnst_content_text

val Fragment.tv_complainnst_content_text: TextView?
    get() = (this as AndroidExtensionsBase).tv_complainnst_content_text

val AndroidExtensionsBase.tv_complainnst_content_text: TextView?
    get() = e(this, R.id.tv_complainnst_content_text) as TextView?

val Activity.tv_complaints_progess: TextView?
    get() = (this as AndroidExtensionsBase).tv_complaints_progess

val Fragment.tv_complaints_progess: TextView?
    get() = (this as AndroidExtensionsBase).tv_complaints_progess

/**
 * The last id in the set. Adding a view means adding all three getters in this same shape, with
 * the id and the cast held only in the AndroidExtensionsBase getter.
 */
val AndroidExtensionsBase.tv_complaints_progess: TextView?
    get() = e(this, R.id.tv_complaints_progess) as TextView?

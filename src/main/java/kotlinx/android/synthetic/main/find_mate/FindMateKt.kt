/*
 * Exposes the views of one layout as extension properties on Activity, Fragment and
 * AndroidExtensionsBase receivers, with one property per id and receiver type. The Activity and
 * Fragment getters cast the owner to AndroidExtensionsBase and pass both the owner and the id to
 * its e call, so all three receiver types reach the same lookup. No getter keeps a value of its
 * own: each access repeats the lookup and then casts the result to the declared widget type.
 */
package kotlinx.android.synthetic.main.find_mate

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

// Activity and Fragment owners are expected to extend AndroidExtensionsBase, which caches the looked-up views.
public val Activity.iv_topic_map: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_topic_map) as ImageView }

/**
 * The Fragment variant repeats the Activity cast, so a Fragment that does not extend
 * AndroidExtensionsBase compiles but throws ClassCastException on first access.
 */
public val Fragment.iv_topic_map: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_topic_map) as ImageView }

/**
 * The as ImageView cast is checked only at runtime: if the layout gives this id to another widget
 * class, access throws ClassCastException.
 */
public val Activity.iv_topic_search: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_topic_search) as ImageView }

public val Fragment.iv_topic_search: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_topic_search) as ImageView }

/**
 * llBack is typed LinearLayout, while llContent and llTitle use FrameLayout and RelativeLayout, so
 * each declared type must match the element that carries the id in the layout.
 */
public val Activity.llBack: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llBack) as LinearLayout }

public val Fragment.llBack: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llBack) as LinearLayout }

public val Activity.llContent: FrameLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llContent) as FrameLayout }

public val Fragment.llContent: FrameLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llContent) as FrameLayout }

/**
 * If a container type changes in the layout, all three getters for that id must change with it:
 * the Activity and Fragment ones here and the AndroidExtensionsBase one further down.
 */
public val Activity.llTitle: RelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llTitle) as RelativeLayout }

public val Fragment.llTitle: RelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llTitle) as RelativeLayout }

/**
 * The divider getters have no cast, so the lookup result is returned as a plain View and any
 * widget class carrying this id is accepted.
 */
public val Activity.need_rent_divider: View
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.need_rent_divider) }

public val Fragment.need_rent_divider: View
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.need_rent_divider) }

/**
 * The RecyclerView is returned as found, and nothing here sets an adapter or layout manager on it,
 * so the caller does that.
 */
public val Activity.rv_topic_list: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rv_topic_list) as RecyclerView }

public val Fragment.rv_topic_list: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rv_topic_list) as RecyclerView }

public val Activity.topic_empty_view_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.topic_empty_view_ll) as LinearLayout }

public val Fragment.topic_empty_view_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.topic_empty_view_ll) as LinearLayout }

/**
 * From here the Activity and Fragment variants are interleaved in pairs of ids. The order has no
 * effect because each property is an independent top-level declaration.
 */
public val Activity.tv_for_rent: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_for_rent) as TextView }

public val Activity.blank_image: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.blank_image) as ImageView }

public val Fragment.tv_for_rent: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_for_rent) as TextView }

public val Fragment.blank_image: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.blank_image) as ImageView }

public val Activity.tv_need_rent: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_need_rent) as TextView }

public val Activity.blank_info: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.blank_info) as TextView }

public val Fragment.tv_need_rent: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_need_rent) as TextView }

public val Fragment.blank_info: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.blank_info) as TextView }

/**
 * filter_condition_ll and house_filter_pop_ll are both typed LinearLayout, so if their ids were
 * swapped in the layout both casts would still pass and each getter would return the other
 * container.
 */
public val Activity.filter_condition_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.filter_condition_ll) as LinearLayout }

public val Fragment.filter_condition_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.filter_condition_ll) as LinearLayout }

public val Activity.findmate_city_arrow: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.findmate_city_arrow) as ImageView }

public val Fragment.findmate_city_arrow: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.findmate_city_arrow) as ImageView }

public val Activity.findmate_city_name: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.findmate_city_name) as TextView }

public val Fragment.findmate_city_name: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.findmate_city_name) as TextView }

public val Activity.findmate_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.findmate_content) as RelativeLayout }

public val Fragment.findmate_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.findmate_content) as RelativeLayout }

public val Activity.for_rent_divider: View
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.for_rent_divider) }

public val Fragment.for_rent_divider: View
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.for_rent_divider) }

public val Activity.house_filter_pop_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.house_filter_pop_ll) as LinearLayout }

public val Fragment.house_filter_pop_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.house_filter_pop_ll) as LinearLayout }

public val Activity.iv_publish_topic: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_publish_topic) as ImageView }

public val Fragment.iv_publish_topic: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_publish_topic) as ImageView }

/**
 * The AndroidExtensionsBase variants call e on this and pass the receiver as the owner argument,
 * so they work inside any subclass without the cast that the Activity and Fragment getters need.
 */
public val AndroidExtensionsBase.iv_publish_topic: ImageView
    get() = e(this, R.id.iv_publish_topic) as ImageView

/**
 * Every variant resolves its id through com.bradevik.elvalio.findmatemodule.R. An id removed from
 * that module's resources breaks all three getters at compile time, not at runtime.
 */
public val AndroidExtensionsBase.iv_topic_map: ImageView
    get() = e(this, R.id.iv_topic_map) as ImageView

/**
 * Each access calls e again, including inside loops or bind callbacks, so hold the view in a local
 * when several statements use it.
 */
public val AndroidExtensionsBase.iv_topic_search: ImageView
    get() = e(this, R.id.iv_topic_search) as ImageView

public val AndroidExtensionsBase.llBack: LinearLayout
    get() = e(this, R.id.llBack) as LinearLayout

public val AndroidExtensionsBase.llContent: FrameLayout
    get() = e(this, R.id.llContent) as FrameLayout

public val AndroidExtensionsBase.llTitle: RelativeLayout
    get() = e(this, R.id.llTitle) as RelativeLayout

public val AndroidExtensionsBase.need_rent_divider: View
    get() = e(this, R.id.need_rent_divider)

public val AndroidExtensionsBase.rv_topic_list: RecyclerView
    get() = e(this, R.id.rv_topic_list) as RecyclerView

public val AndroidExtensionsBase.topic_empty_view_ll: LinearLayout
    get() = e(this, R.id.topic_empty_view_ll) as LinearLayout

public val AndroidExtensionsBase.tv_for_rent: TextView
    get() = e(this, R.id.tv_for_rent) as TextView

public val AndroidExtensionsBase.blank_image: ImageView
    get() = e(this, R.id.blank_image) as ImageView

public val AndroidExtensionsBase.tv_need_rent: TextView
    get() = e(this, R.id.tv_need_rent) as TextView

public val AndroidExtensionsBase.blank_info: TextView
    get() = e(this, R.id.blank_info) as TextView

public val AndroidExtensionsBase.filter_condition_ll: LinearLayout
    get() = e(this, R.id.filter_condition_ll) as LinearLayout

public val AndroidExtensionsBase.findmate_city_arrow: ImageView
    get() = e(this, R.id.findmate_city_arrow) as ImageView

public val AndroidExtensionsBase.findmate_city_name: TextView
    get() = e(this, R.id.findmate_city_name) as TextView

public val AndroidExtensionsBase.findmate_content: RelativeLayout
    get() = e(this, R.id.findmate_content) as RelativeLayout

public val AndroidExtensionsBase.for_rent_divider: View
    get() = e(this, R.id.for_rent_divider)

/**
 * house_filter_pop_ll closes the AndroidExtensionsBase set, which covers all 19 ids declared above
 * for Activity and Fragment, so every id can be reached from each of the three receiver types.
 */
public val AndroidExtensionsBase.house_filter_pop_ll: LinearLayout
    get() = e(this, R.id.house_filter_pop_ll) as LinearLayout

/*
 * Gives typed, property-style access to the views of one search screen layout for three kinds of
 * receiver: Activity, Fragment and AndroidExtensionsBase. Each getter passes the receiver and a
 * resource id to e, then casts the result to the view class expected for that id. The Activity and
 * Fragment getters first cast the receiver to AndroidExtensionsBase, so they work only on hosts
 * that implement it. Nothing is stored in this file, and every property read makes a new call to
 * e.
 */
package kotlinx.android.synthetic.main.activity_hot_sub_search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.HamsikViewPager
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.housemodule.R

/**
 * The first cast throws ClassCastException if the Activity does not implement
 * AndroidExtensionsBase. The second cast throws if the result is some other class, such as a plain
 * ListView. If e yields null, casting it to this non-null type throws as well.
 */
public val Activity.search_history_list: NoScrollListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.search_history_list) as NoScrollListView

/**
 * This has the same body as the Activity version. The first argument to e is the Fragment itself,
 * not its activity or its root view.
 */
public val Fragment.search_history_list: NoScrollListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.search_history_list) as NoScrollListView

public val Activity.search_title_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.search_title_ll) as LinearLayout

public val Fragment.search_title_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.search_title_ll) as LinearLayout

public val Activity.tv_close: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_close) as TextView

public val Fragment.tv_close: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_close) as TextView

public val Activity.tv_hot: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_hot) as TextView

public val Fragment.tv_hot: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_hot) as TextView

/**
 * No result cast is applied here because the declared type is View. Any view class carrying this
 * id is accepted.
 */
public val Activity.v_divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.v_divider)

public val Fragment.v_divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.v_divider)

public val Activity.cl_hot_subdistrict: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_hot_subdistrict) as ConstraintLayout

public val Fragment.cl_hot_subdistrict: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_hot_subdistrict) as ConstraintLayout

public val Activity.divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

public val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

/**
 * Callers that read or change the search text depend on this view being an EditText. Any other
 * class with this id makes the getter throw ClassCastException.
 */
public val Activity.et_house_search: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_house_search) as EditText

public val Fragment.et_house_search: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_house_search) as EditText

public val Activity.history_search_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.history_search_layout) as ConstraintLayout

public val Fragment.history_search_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.history_search_layout) as ConstraintLayout

/**
 * The layout must declare HamsikViewPager, or a subclass of it, under this id for the cast to
 * succeed. The same holds for NoScrollListView in search_history_list.
 */
public val Activity.hot_sub_viewpager: HamsikViewPager
    get() = (this as AndroidExtensionsBase).e(this, R.id.hot_sub_viewpager) as HamsikViewPager

public val Fragment.hot_sub_viewpager: HamsikViewPager
    get() = (this as AndroidExtensionsBase).e(this, R.id.hot_sub_viewpager) as HamsikViewPager

public val Activity.house_search_cancel: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.house_search_cancel) as TextView

public val Fragment.house_search_cancel: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.house_search_cancel) as TextView

public val Activity.iv_delete_history: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_delete_history) as ImageView

public val Fragment.iv_delete_history: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_delete_history) as ImageView

/**
 * This id is cast to the platform ListView, unlike search_history_list, which must be a
 * NoScrollListView.
 */
public val Activity.lv_associated_list: ListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lv_associated_list) as ListView

public val Fragment.lv_associated_list: ListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lv_associated_list) as ListView

public val Activity.points: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.points) as LinearLayout

public val Fragment.points: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.points) as LinearLayout

/**
 * Receivers that already have the type AndroidExtensionsBase call e directly, with no receiver
 * cast, so only the result cast can fail.
 */
public val AndroidExtensionsBase.points: LinearLayout
    get() = e(this, R.id.points) as LinearLayout

public val AndroidExtensionsBase.search_history_list: NoScrollListView
    get() = e(this, R.id.search_history_list) as NoScrollListView

public val AndroidExtensionsBase.search_title_ll: LinearLayout
    get() = e(this, R.id.search_title_ll) as LinearLayout

public val AndroidExtensionsBase.tv_close: TextView
    get() = e(this, R.id.tv_close) as TextView

public val AndroidExtensionsBase.tv_hot: TextView
    get() = e(this, R.id.tv_hot) as TextView

/**
 * Like v_divider and divider in the other groups, this getter returns the result uncast.
 */
public val AndroidExtensionsBase.v_divider: View
    get() = e(this, R.id.v_divider)

public val AndroidExtensionsBase.cl_hot_subdistrict: ConstraintLayout
    get() = e(this, R.id.cl_hot_subdistrict) as ConstraintLayout

public val AndroidExtensionsBase.divider: View
    get() = e(this, R.id.divider)

public val AndroidExtensionsBase.et_house_search: EditText
    get() = e(this, R.id.et_house_search) as EditText

public val AndroidExtensionsBase.history_search_layout: ConstraintLayout
    get() = e(this, R.id.history_search_layout) as ConstraintLayout

public val AndroidExtensionsBase.hot_sub_viewpager: HamsikViewPager
    get() = e(this, R.id.hot_sub_viewpager) as HamsikViewPager

public val AndroidExtensionsBase.house_search_cancel: TextView
    get() = e(this, R.id.house_search_cancel) as TextView

public val AndroidExtensionsBase.iv_delete_history: ImageView
    get() = e(this, R.id.iv_delete_history) as ImageView

/**
 * This is the last id in the AndroidExtensionsBase group. Every id in this file has one getter for
 * each of the three receiver kinds.
 */
public val AndroidExtensionsBase.lv_associated_list: ListView
    get() = e(this, R.id.lv_associated_list) as ListView

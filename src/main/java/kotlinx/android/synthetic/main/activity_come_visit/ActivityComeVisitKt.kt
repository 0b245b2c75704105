/*
 * Binds the eight views of this layout to Activity, Fragment and AndroidExtensionsBase receivers
 * using minemodule ids, giving three forms of each property. Each Activity or Fragment getter
 * casts its receiver to AndroidExtensionsBase, calls e with that receiver and the id, and casts
 * the result to the declared nullable widget type. The getters keep no state of their own, so
 * every access repeats the call.
 */
package kotlinx.android.synthetic.main.activity_come_visit

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val Activity.come_visit_list: ListView?
    get() {
        // Casting an Activity that is not an AndroidExtensionsBase throws ClassCastException
        // before any lookup happens.
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.come_visit_list) as ListView?;
    }

public val Fragment.come_visit_list: ListView?
    get() {
        // The Fragment itself must be an AndroidExtensionsBase; the cast is applied to the
        // Fragment and not to its host Activity.
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.come_visit_list) as ListView?;
    }

public val Activity.empty_data_view: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase;
        // The cast only narrows the type: if the id resolves to a view that is not a LinearLayout,
        // it throws ClassCastException instead of returning null.
        return base.e(base, R.id.empty_data_view) as LinearLayout?;
    }

public val Fragment.empty_data_view: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.empty_data_view) as LinearLayout?;
    }

public val Activity.ll_top_view: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.ll_top_view) as LinearLayout?;
    }

public val Fragment.ll_top_view: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.ll_top_view) as LinearLayout?;
    }

public val Activity.message_content: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.message_content) as RelativeLayout?;
    }

public val Fragment.message_content: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.message_content) as RelativeLayout?;
    }

public val Activity.refreshLayout: BltRefreshLayout?
    get() {
        val base = this as AndroidExtensionsBase;
        // The cast accepts a BltRefreshLayout or any subclass of it.
        return base.e(base, R.id.refreshLayout) as BltRefreshLayout?;
    }

public val Fragment.refreshLayout: BltRefreshLayout?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.refreshLayout) as BltRefreshLayout?;
    }

public val Activity.today_view_count: TextView?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.today_view_count) as TextView?;
    }

public val Fragment.today_view_count: TextView?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.today_view_count) as TextView?;
    }

public val Activity.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase;
        // tool_bar is declared in several layout packages, so the import decides which one
        // applies; this one resolves the minemodule id.
        return base.e(base, R.id.tool_bar) as SimpleToolbar?;
    }

public val Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.tool_bar) as SimpleToolbar?;
    }

/**
 * today_view_count and total_view_count share the TextView type but use separate ids, and each
 * getter resolves only its own.
 */
public val Activity.total_view_count: TextView?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.total_view_count) as TextView?;
    }

public val Fragment.total_view_count: TextView?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.total_view_count) as TextView?;
    }

/**
 * These forms are for callers that already hold an AndroidExtensionsBase. They skip the receiver
 * cast and call e on this directly, passing the receiver itself as the first argument, so they
 * match the Activity and Fragment forms apart from that cast.
 */
public val AndroidExtensionsBase.come_visit_list: ListView?
    get() = this.e(this, R.id.come_visit_list) as ListView?

public val AndroidExtensionsBase.empty_data_view: LinearLayout?
    get() = this.e(this, R.id.empty_data_view) as LinearLayout?

public val AndroidExtensionsBase.ll_top_view: LinearLayout?
    get() = this.e(this, R.id.ll_top_view) as LinearLayout?

public val AndroidExtensionsBase.message_content: RelativeLayout?
    get() = this.e(this, R.id.message_content) as RelativeLayout?

public val AndroidExtensionsBase.refreshLayout: BltRefreshLayout?
    get() = this.e(this, R.id.refreshLayout) as BltRefreshLayout?

public val AndroidExtensionsBase.today_view_count: TextView?
    get() = this.e(this, R.id.today_view_count) as TextView?

public val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = this.e(this, R.id.tool_bar) as SimpleToolbar?

public val AndroidExtensionsBase.total_view_count: TextView?
    get() = this.e(this, R.id.total_view_count) as TextView?

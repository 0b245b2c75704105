/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed, nullable access to six
 * views, with three accessors per id. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and then call e with it and the id. The function forms call e directly on
 * a receiver that already has that type. Each result is cast to the widget class, and nothing is
 * stored between reads, so every access calls e again.
 */
package kotlinx.android.synthetic.main.activity_makesure_lease

import android.app.Activity
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val Activity.btnCommit: Button?
    get() {
        // The host Activity must implement AndroidExtensionsBase; otherwise this line throws
        // ClassCastException before e runs.
        val base = this as AndroidExtensionsBase
        // A null result passes the nullable cast unchanged, but a non-null object of another class
        // throws ClassCastException.
        return base.e(base, R.id.btn_commit) as Button?
    }

public val Fragment.btnCommit: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_commit) as Button?
    }

/**
 * Needs no receiver cast, so it suits code that already holds an AndroidExtensionsBase reference.
 */
public fun AndroidExtensionsBase.btnCommit(): Button? = (e(this, R.id.btn_commit) as Button?)

public val Activity.recycler: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.recycler) as RecyclerView?
    }

public val Fragment.recycler: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.recycler) as RecyclerView?
    }

public fun AndroidExtensionsBase.recycler(): RecyclerView? = (e(this, R.id.recycler) as
		RecyclerView?)

public val Activity.relative: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.relative) as RelativeLayout?
    }

public val Fragment.relative: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.relative) as RelativeLayout?
    }

public fun AndroidExtensionsBase.relative(): RelativeLayout? = (e(this, R.id.relative) as
		RelativeLayout?)

public val Activity.scrollView: ScrollView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.scroll_view) as ScrollView?
    }

public val Fragment.scrollView: ScrollView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.scroll_view) as ScrollView?
    }

public fun AndroidExtensionsBase.scrollView(): ScrollView? = (e(this, R.id.scroll_view) as
		ScrollView?)

public val Activity.toolBar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

public val Fragment.toolBar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

public fun AndroidExtensionsBase.toolBar(): SimpleToolbar? = (e(this, R.id.tool_bar) as
		SimpleToolbar?)

public val Activity.tvKnowMonthPay: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvKnowMonthPay) as TextView?
    }

public val Fragment.tvKnowMonthPay: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvKnowMonthPay) as TextView?
    }

public fun AndroidExtensionsBase.tvKnowMonthPay(): TextView? = (e(this, R.id.tvKnowMonthPay)
		as TextView?)

/**
 * All three tvPrice accessors must keep the same id; changing the layout id means editing each of
 * them.
 */
public val Activity.tvPrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_price) as TextView?
    }

public val Fragment.tvPrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_price) as TextView?
    }

/**
 * Returns null without throwing when e yields null, so callers must handle a missing price view.
 */
public fun AndroidExtensionsBase.tvPrice(): TextView? = (e(this, R.id.tv_price) as TextView?)

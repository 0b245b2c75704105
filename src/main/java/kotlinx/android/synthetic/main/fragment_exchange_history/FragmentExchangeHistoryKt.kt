/*
 * Resolves the minemodule ids exchange_history_list, exchange_history_content and empty_view_ll
 * from a Fragment, an Activity or an AndroidExtensionsBase. Each Fragment and Activity property
 * casts its receiver to AndroidExtensionsBase and passes the id to e. All three receiver kinds for
 * one id make the same call, so they differ only in how the base is obtained. The declared
 * ListView, FrameLayout and LinearLayout types are what callers receive.
 */
package kotlinx.android.synthetic.main.fragment_exchange_history

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

public val Fragment.exchange_history_list: ListView
    get() {
        // The cast comes before any lookup, so a Fragment that does not implement
        // AndroidExtensionsBase throws ClassCastException here instead of returning a view.
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.minemodule.R.id.exchange_history_list)
    }

public val Fragment.exchange_history_content: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.minemodule.R.id.exchange_history_content)
    }

public val Fragment.empty_view_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.minemodule.R.id.empty_view_ll)
    }

public val Activity.exchange_history_list: ListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.minemodule.R.id.exchange_history_list)
    }

public val Activity.exchange_history_content: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.minemodule.R.id.exchange_history_content)
    }

public val Activity.empty_view_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.minemodule.R.id.empty_view_ll)
    }

/**
 * The receiver is already the base, so it is passed to e twice, once as receiver and once as first
 * argument.
 */
public val AndroidExtensionsBase.exchange_history_list: ListView
    get() = this.e(this, com.bradevik.elvalio.minemodule.R.id.exchange_history_list)

public val AndroidExtensionsBase.exchange_history_content: FrameLayout
    get() =
        this.e(this, com.bradevik.elvalio.minemodule.R.id.exchange_history_content)

public val AndroidExtensionsBase.empty_view_ll: LinearLayout
    get() = this.e(this, com.bradevik.elvalio.minemodule.R.id.empty_view_ll)

/*
 * Typed view accessors for the single choice prompt dialog layout, offered on three receivers:
 * AndroidExtensionsBase directly, plus Activity and Fragment. The Activity and Fragment getters
 * first cast themselves to AndroidExtensionsBase and then make the same call. Each getter passes
 * its receiver and a resource id to e and casts the result to the declared widget type. The three
 * forms of one property therefore differ only in how the receiver is obtained.
 */
package kotlinx.android.synthetic.main.layout_single_choice_prompt_dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.R

public val Activity.clContainer: ConstraintLayout
    get() {
        // This cast requires the Activity to implement AndroidExtensionsBase; an Activity that
        // does not throws ClassCastException on the first read of any of these properties.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_container) as ConstraintLayout
    }

public val Activity.tvTitleText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title_text) as TextView
    }

public val Activity.verticalDivider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.vertical_divider) as View
    }

public val Fragment.clContainer: ConstraintLayout
    get() {
        // The same rule holds for a Fragment: it must implement AndroidExtensionsBase, or this
        // cast throws.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_container) as ConstraintLayout
    }

public val Fragment.tvTitleText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title_text) as TextView
    }

public val Fragment.verticalDivider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.vertical_divider) as View
    }

/**
 * The receiver is both the object e is called on and its first argument, matching the explicit
 * base, base pair in the Activity and Fragment forms.
 */
public val AndroidExtensionsBase.clContainer: ConstraintLayout
    get() = e(this, R.id.cl_container) as ConstraintLayout

public val AndroidExtensionsBase.tvTitleText: TextView
    get() = e(this, R.id.tv_title_text) as TextView

public val AndroidExtensionsBase.verticalDivider: View
    get() = e(this, R.id.vertical_divider) as View

public val AndroidExtensionsBase.tvCancel: TextView
    get() = e(this, R.id.tv_cancel) as TextView

public val AndroidExtensionsBase.tvSure: TextView
    get() = e(this, R.id.tv_sure) as TextView

public val Fragment.tvSure: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sure) as TextView
    }

public val Activity.tvSure: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sure) as TextView
    }

/**
 * The result is cast to NoScrollRecyclerView, so the view with this id must be that class or a
 * subclass, or the cast throws ClassCastException.
 */
public val AndroidExtensionsBase.rvPayChannels: NoScrollRecyclerView
    get() = e(this, R.id.rvPayChannels) as NoScrollRecyclerView

public val Fragment.rvPayChannels: NoScrollRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvPayChannels) as NoScrollRecyclerView
    }

public val Activity.rvPayChannels: NoScrollRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvPayChannels) as NoScrollRecyclerView
    }

public val Fragment.tvCancel: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cancel) as TextView
    }

public val Activity.tvCancel: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cancel) as TextView
    }

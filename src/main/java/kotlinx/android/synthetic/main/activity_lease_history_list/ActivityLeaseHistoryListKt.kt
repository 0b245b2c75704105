/*
 * Gives typed access to the list layout's views from an Activity, a Fragment or an
 * AndroidExtensionsBase. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase. Then, like the base getters, they pass it with the id to e and cast the
 * result to the property's type.
 */
package kotlinx.android.synthetic.main.activity_lease_history_list

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val Activity.flContent: FrameLayout
    get() {
        // An Activity that is not an AndroidExtensionsBase fails this cast with ClassCastException
        // at the first read.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.flContent) as FrameLayout
    }

public val Fragment.flContent: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.flContent) as FrameLayout
    }

public val Activity.lv_lease_history: ListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lv_lease_history) as ListView
    }

public val Fragment.lv_lease_history: ListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lv_lease_history) as ListView
    }

public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

/**
 * The receiver is already the base, so only the result is cast, and a result of another type, or
 * null, makes the cast throw.
 */
public val AndroidExtensionsBase.flContent: FrameLayout
    get() = this.e(this, R.id.flContent) as FrameLayout

public val AndroidExtensionsBase.lv_lease_history: ListView
    get() = this.e(this, R.id.lv_lease_history) as ListView

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = this.e(this, R.id.tool_bar) as SimpleToolbar

/*
 * Exposes the tool_bar and transferhouse_fl views as nullable, typed properties on Activity,
 * Fragment and AndroidExtensionsBase receivers. The Activity and Fragment getters cast their
 * receiver and make the same e call as the AndroidExtensionsBase getters at the end.
 */
package kotlinx.android.synthetic.main.activity_transfer_house

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val Activity.tool_bar: SimpleToolbar?
    get() {
        // The cast is unchecked, so an Activity that does not implement AndroidExtensionsBase
        // makes this read throw ClassCastException instead of returning null.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

val Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

val Activity.transferhouse_fl: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_fl)
    }

val Fragment.transferhouse_fl: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_fl)
    }

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = this.e(this, R.id.tool_bar)

val AndroidExtensionsBase.transferhouse_fl: FrameLayout?
    get() = this.e(this, R.id.transferhouse_fl)

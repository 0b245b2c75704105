/*
 * Exposes the tool_bar widget on Activity and Fragment by casting the receiver to
 * AndroidExtensionsBase and looking the id up through its findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_broadcast_message

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The cast throws ClassCastException for receivers that do not implement AndroidExtensionsBase.
 */
public inline val Activity.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).tool_bar

public inline val Fragment.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).tool_bar

public inline val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = this.findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

/*
 * Gives typed access to the tool bar and the child view container of a layout whose ids come from
 * the lifemodule R class. The AndroidExtensionsBase versions pass themselves to e. The Activity
 * and Fragment versions first cast themselves to that interface and then do the same.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_base

import com.bradevik.elvalio.lifemodule.R

/**
 * The nullable cast lets a null through, but it throws for a view under tool_bar that is not a
 * SimpleToolbar.
 */
public inline fun com.kanyun.kace.AndroidExtensionsBase.findToolBar(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? =
        e(this, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?

public inline fun com.kanyun.kace.AndroidExtensionsBase.findLlChildViewContainer(): android.widget.LinearLayout? =
        e(this, R.id.ll_child_view_container) as android.widget.LinearLayout?

public inline fun android.app.Activity.findToolBarInActivity(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?
        }

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public inline fun android.app.Activity.findLlChildViewContainerInActivity(): android.widget.LinearLayout? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.ll_child_view_container) as android.widget.LinearLayout?
        }

public inline fun androidx.fragment.app.Fragment.findToolBarInFragment(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?
        }

/**
 * Works the same way as the Activity form, with the Fragment as both receiver and argument.
 */
public inline fun androidx.fragment.app.Fragment.findLlChildViewContainerInFragment(): android.widget.LinearLayout? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.ll_child_view_container) as android.widget.LinearLayout?
        }

/*
 * Exposes the tool bar and flHost of a screen in three forms: on an AndroidExtensionsBase
 * receiver, and on an Activity or a Fragment that is first cast to that interface. Each form
 * passes the receiver and an id from the minemodule R class to e, then casts what comes back.
 */
package kotlinx.android.synthetic.main.activity_suggesttion

import com.bradevik.elvalio.minemodule.R

/**
 * A null result stays null through the nullable cast, but a view of another class under this id
 * throws ClassCastException.
 */
public inline fun com.kanyun.kace.AndroidExtensionsBase.findToolBar(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? =
        e(this, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?

public inline fun com.kanyun.kace.AndroidExtensionsBase.findFlHost(): android.widget.FrameLayout? =
        e(this, R.id.flHost) as android.widget.FrameLayout?

public inline fun android.app.Activity.findToolBarInActivity(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?
        }

/**
 * The unchecked cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase, before any lookup runs.
 */
public inline fun android.app.Activity.findFlHostInActivity(): android.widget.FrameLayout? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.flHost) as android.widget.FrameLayout?
        }

public inline fun androidx.fragment.app.Fragment.findToolBarInFragment(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?
        }

public inline fun androidx.fragment.app.Fragment.findFlHostInFragment(): android.widget.FrameLayout? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.flHost) as android.widget.FrameLayout?
        }

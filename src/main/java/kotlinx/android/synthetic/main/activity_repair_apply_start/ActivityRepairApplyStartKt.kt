/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for the widgets of
 * the repair-start layout, with three getters per id. Every getter passes the receiver and an R.id
 * to e on AndroidExtensionsBase and casts the result to the declared widget type. The Activity and
 * Fragment forms first cast the receiver itself to AndroidExtensionsBase, so they work only on
 * classes that implement it, and any other Activity or Fragment throws ClassCastException on first
 * access. The name tool_bar also exists as a View extension in the view subpackages, so importing
 * both packages by wildcard makes it ambiguous.
 */
package kotlinx.android.synthetic.main.activity_repair_apply_start

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * viewSpace is declared as plain View, so unlike the other getters here its result needs no cast
 * and any View subclass under that id is accepted.
 */
public inline val android.app.Activity.viewSpace: android.view.View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewSpace)

public inline val androidx.fragment.app.Fragment.viewSpace: android.view.View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewSpace)

/**
 * This receiver needs no cast of its own, so it is the form to use inside a class that already
 * implements AndroidExtensionsBase.
 */
public inline val AndroidExtensionsBase.viewSpace: android.view.View
    get() = e(this, R.id.viewSpace)

/**
 * The trailing cast is checked at run time: if e hands back a view under cl_fix_service that is
 * not a ConstraintLayout, the getter throws ClassCastException.
 */
public inline val android.app.Activity.cl_fix_service: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_fix_service) as androidx.constraintlayout.widget.ConstraintLayout

public inline val androidx.fragment.app.Fragment.cl_fix_service: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_fix_service) as androidx.constraintlayout.widget.ConstraintLayout

public inline val AndroidExtensionsBase.cl_fix_service: androidx.constraintlayout.widget.ConstraintLayout
    get() = e(this, R.id.cl_fix_service) as androidx.constraintlayout.widget.ConstraintLayout

public inline val android.app.Activity.iv_fix_service: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_fix_service) as android.widget.ImageView

public inline val androidx.fragment.app.Fragment.iv_fix_service: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_fix_service) as android.widget.ImageView

public inline val AndroidExtensionsBase.iv_fix_service: android.widget.ImageView
    get() = e(this, R.id.iv_fix_service) as android.widget.ImageView

/**
 * rvItemsLeft and rvItemsRight have the same type but different ids, so exchanging them compiles
 * and silently binds the other list.
 */
public inline val android.app.Activity.rvItemsLeft: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvItemsLeft) as androidx.recyclerview.widget.RecyclerView

public inline val androidx.fragment.app.Fragment.rvItemsLeft: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvItemsLeft) as androidx.recyclerview.widget.RecyclerView

public inline val AndroidExtensionsBase.rvItemsLeft: androidx.recyclerview.widget.RecyclerView
    get() = e(this, R.id.rvItemsLeft) as androidx.recyclerview.widget.RecyclerView

public inline val android.app.Activity.rvItemsRight: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvItemsRight) as androidx.recyclerview.widget.RecyclerView

public inline val androidx.fragment.app.Fragment.rvItemsRight: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvItemsRight) as androidx.recyclerview.widget.RecyclerView

public inline val AndroidExtensionsBase.rvItemsRight: androidx.recyclerview.widget.RecyclerView
    get() = e(this, R.id.rvItemsRight) as androidx.recyclerview.widget.RecyclerView

/**
 * space is a separate id from viewSpace above and is typed as android.widget.Space, so a plain
 * View under this id fails the cast.
 */
public inline val android.app.Activity.space: android.widget.Space
    get() = (this as AndroidExtensionsBase).e(this, R.id.space) as android.widget.Space

public inline val androidx.fragment.app.Fragment.space: android.widget.Space
    get() = (this as AndroidExtensionsBase).e(this, R.id.space) as android.widget.Space

public inline val AndroidExtensionsBase.space: android.widget.Space
    get() = e(this, R.id.space) as android.widget.Space

/**
 * This tool_bar is reachable from an Activity or Fragment, while the same name in the view
 * subpackages extends View, and which one applies depends on the import.
 */
public inline val android.app.Activity.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

public inline val androidx.fragment.app.Fragment.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

public inline val AndroidExtensionsBase.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = e(this, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

public inline val android.app.Activity.tv_fix_times: android.widget.TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fix_times) as android.widget.TextView

public inline val androidx.fragment.app.Fragment.tv_fix_times: android.widget.TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fix_times) as android.widget.TextView

public inline val AndroidExtensionsBase.tv_fix_times: android.widget.TextView
    get() = e(this, R.id.tv_fix_times) as android.widget.TextView

public inline val android.app.Activity.tv_resp_time: android.widget.TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_resp_time) as android.widget.TextView

public inline val androidx.fragment.app.Fragment.tv_resp_time: android.widget.TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_resp_time) as android.widget.TextView

public inline val AndroidExtensionsBase.tv_resp_time: android.widget.TextView
    get() = e(this, R.id.tv_resp_time) as android.widget.TextView

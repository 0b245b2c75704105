/*
 * Binds a subway row, a progress bar and two RecyclerViews of an area filter layout to an
 * Activity, a Fragment or an AndroidExtensionsBase. Every getter ends in findViewByIdCached, with
 * the receiver as owner and an id from coremodule's R. The Activity and Fragment forms cast first,
 * so they need a receiver that implements AndroidExtensionsBase and throw ClassCastException
 * otherwise.
 */
package kotlinx.android.synthetic.main.filter_area_view

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Typed as LinearLayout; if a view of another class is under llSubways, the cast fails when the
 * property is read.
 */
public inline val Activity.llSubways: LinearLayout
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llSubways)
public inline val Fragment.llSubways: LinearLayout
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llSubways)
public inline val AndroidExtensionsBase.llSubways: LinearLayout
    public inline get() = this.findViewByIdCached<LinearLayout>(this, R.id.llSubways)

public inline val Activity.loadingBar: ProgressBar
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<ProgressBar>(this, R.id.loadingBar)
public inline val Fragment.loadingBar: ProgressBar
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<ProgressBar>(this, R.id.loadingBar)
public inline val AndroidExtensionsBase.loadingBar: ProgressBar
    public inline get() = this.findViewByIdCached<ProgressBar>(this, R.id.loadingBar)

/**
 * rvArea and rvAreaGroup are two separate RecyclerView ids, and each getter returns only the view
 * under its own id, so code that sets adapters must pick the matching property.
 */
public inline val Activity.rvArea: RecyclerView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvArea)
public inline val Fragment.rvArea: RecyclerView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvArea)
public inline val AndroidExtensionsBase.rvArea: RecyclerView
    public inline get() = this.findViewByIdCached<RecyclerView>(this, R.id.rvArea)

public inline val Activity.rvAreaGroup: RecyclerView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvAreaGroup)
public inline val Fragment.rvAreaGroup: RecyclerView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvAreaGroup)
public inline val AndroidExtensionsBase.rvAreaGroup: RecyclerView
    public inline get() = this.findViewByIdCached<RecyclerView>(this, R.id.rvAreaGroup)

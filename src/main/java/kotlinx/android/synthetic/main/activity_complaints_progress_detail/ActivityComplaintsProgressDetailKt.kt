/*
 * Offers the progress-detail layout's list and toolbar as properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment forms cast the receiver and forward
 * to the same findViewByIdCached lookup with the same ID that the AndroidExtensionsBase form uses
 * directly.
 */
package kotlinx.android.synthetic.main.activity_complaints_progress_detail

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or this cast throws
 * ClassCastException on the first read.
 */
val Activity.rvProgress: RecyclerView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rvProgress)

val Fragment.rvProgress: RecyclerView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rvProgress)

val AndroidExtensionsBase.rvProgress: RecyclerView
        get() = findViewByIdCached(this, R.id.rvProgress)

val Activity.toolbar: SimpleToolbar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar)

val Fragment.toolbar: SimpleToolbar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar)

val AndroidExtensionsBase.toolbar: SimpleToolbar
        get() = findViewByIdCached(this, R.id.toolbar)

/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers an rvFilterSection property that
 * resolves the RecyclerView through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.filter_popup_sort

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.rvFilterSection
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvFilterSection)
val Fragment.rvFilterSection
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvFilterSection)
val AndroidExtensionsBase.rvFilterSection
    get() = findViewByIdCached<RecyclerView>(this, R.id.rvFilterSection)

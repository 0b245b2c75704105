/*
 * Exposes the sort list on Activity, Fragment and AndroidExtensionsBase; the first two cast their
 * receiver and reuse the base getter, which casts e's result to NoScrollRecyclerView.
 */
package kotlinx.android.synthetic.main.item_filter_sort

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.R

public val Activity.rvItem: NoScrollRecyclerView?
    inline get() = (this as AndroidExtensionsBase).rvItem

public val Fragment.rvItem: NoScrollRecyclerView?
    inline get() = (this as AndroidExtensionsBase).rvItem

public val AndroidExtensionsBase.rvItem: com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
    inline get() = e(this, R.id.rvItem) as NoScrollRecyclerView?

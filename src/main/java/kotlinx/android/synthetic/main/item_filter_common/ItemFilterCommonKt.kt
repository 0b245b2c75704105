/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to a filter group's
 * title view and item list. The Activity and Fragment getters cast the receiver and defer to the
 * AndroidExtensionsBase getter, which looks the view up through e by id and casts it to the
 * declared type.
 */
package kotlinx.android.synthetic.main.item_filter_common

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.rvItems: NoScrollRecyclerView?
    inline get() = (this as AndroidExtensionsBase).rvItems

/**
 * A Fragment that is not an AndroidExtensionsBase makes this cast throw instead of returning null.
 */
public val Fragment.rvItems: NoScrollRecyclerView?
    inline get() = (this as AndroidExtensionsBase).rvItems

public val AndroidExtensionsBase.rvItems: com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
    inline get() = e(this, R.id.rvItems) as NoScrollRecyclerView?

public val Activity.tvFilterGroupName: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).tvFilterGroupName

public val Fragment.tvFilterGroupName: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).tvFilterGroupName

public val AndroidExtensionsBase.tvFilterGroupName: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?
    inline get() = e(this, R.id.tvFilterGroupName) as MediumBoldTextView?

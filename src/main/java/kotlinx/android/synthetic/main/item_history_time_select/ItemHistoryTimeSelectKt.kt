/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers one accessor name for the
 * tvItemText view, and all three getters end in findViewByIdCached with R.id.tvItemText.
 */
package kotlinx.android.synthetic.main.item_history_time_select

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the Fragment form below has the same requirement.
 */
public val Activity.tvItemText: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvItemText)

public val Fragment.tvItemText: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvItemText)

public val AndroidExtensionsBase.tvItemText: MediumBoldTextView
    get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvItemText)

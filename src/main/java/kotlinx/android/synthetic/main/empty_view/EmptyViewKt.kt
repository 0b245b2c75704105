/*
 * Gives an Activity or Fragment nullable access to the empty view's container and message text by
 * coremodule ids. It casts the receiver to AndroidExtensionsBase, whose extensions pass the owner
 * and id to e, and a null result stays null.
 */
package kotlinx.android.synthetic.main.empty_view

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.empty_view_ll: LinearLayout?
    get() = (this as AndroidExtensionsBase).empty_view_ll

public val Activity.tvMsg: TextView?
    get() = (this as AndroidExtensionsBase).tvMsg

/**
 * Throws ClassCastException unless the Fragment implements AndroidExtensionsBase.
 */
public val Fragment.empty_view_ll: LinearLayout?
    get() = (this as AndroidExtensionsBase).empty_view_ll

public val Fragment.tvMsg: TextView?
    get() = (this as AndroidExtensionsBase).tvMsg

// Looks the view up through the owner's cached view lookup.
public val AndroidExtensionsBase.empty_view_ll: LinearLayout?
    get() = e(this, R.id.empty_view_ll) as LinearLayout?

public val AndroidExtensionsBase.tvMsg: TextView?
    get() = e(this, R.id.tvMsg) as TextView?

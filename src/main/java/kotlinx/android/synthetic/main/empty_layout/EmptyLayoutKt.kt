/*
 * Gives an Activity or Fragment nullable, typed access to two error-layout views by coremodule
 * ids. Each receiver form casts itself to AndroidExtensionsBase and delegates to its extension
 * below, which passes the owner and id to e and casts the result.
 */
package kotlinx.android.synthetic.main.empty_layout

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Throws ClassCastException unless the Activity implements AndroidExtensionsBase.
 */
public val Activity.error_view_layout: FrameLayout?
    get() = (this as AndroidExtensionsBase).error_view_layout

public val Activity.tvMessage: TextView?
    get() = (this as AndroidExtensionsBase).tvMessage

public val Fragment.error_view_layout: FrameLayout?
    get() = (this as AndroidExtensionsBase).error_view_layout

public val Fragment.tvMessage: TextView?
    get() = (this as AndroidExtensionsBase).tvMessage

// Looks the view up through the owner's cached view lookup.
public val AndroidExtensionsBase.error_view_layout: FrameLayout?
    get() = e(this, R.id.error_view_layout) as FrameLayout?

public val AndroidExtensionsBase.tvMessage: TextView?
    get() = e(this, R.id.tvMessage) as TextView?

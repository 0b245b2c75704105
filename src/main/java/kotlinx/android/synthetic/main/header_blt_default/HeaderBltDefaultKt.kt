/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to five views whose
 * ids come from the core module's R class. Each id has three properties. The Activity and Fragment
 * ones cast the receiver to AndroidExtensionsBase and pass it, with the id, to e. The
 * AndroidExtensionsBase one calls e directly, so all three end in the same call. The cast throws
 * ClassCastException when the host activity or fragment does not implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.header_blt_default

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.ivRotateView
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivRotateView)

public val Fragment.ivRotateView
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivRotateView)

/**
 * The receiver is passed to e as itself, with no cast, so this form cannot fail on the receiver
 * type and suits objects known at compile time to be AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.ivRotateView
    get() = e<ImageView>(this, R.id.ivRotateView)

public val Activity.progressBar
    get() = (this as AndroidExtensionsBase).e<ProgressBar>(this, R.id.progressBar)

public val Fragment.progressBar
    get() = (this as AndroidExtensionsBase).e<ProgressBar>(this, R.id.progressBar)

public val AndroidExtensionsBase.progressBar
    get() = e<ProgressBar>(this, R.id.progressBar)

public val Activity.ptr_classic_header_rotate_view_header_text
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ptr_classic_header_rotate_view_header_text)

public val Fragment.ptr_classic_header_rotate_view_header_text
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ptr_classic_header_rotate_view_header_text)

public val AndroidExtensionsBase.ptr_classic_header_rotate_view_header_text
    get() = e<LinearLayout>(this, R.id.ptr_classic_header_rotate_view_header_text)

public val Activity.tvLastUpdate
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvLastUpdate)

public val Fragment.tvLastUpdate
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvLastUpdate)

public val AndroidExtensionsBase.tvLastUpdate
    get() = e<TextView>(this, R.id.tvLastUpdate)

public val Activity.tvTitle
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTitle)

public val Fragment.tvTitle
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTitle)

public val AndroidExtensionsBase.tvTitle
    get() = e<TextView>(this, R.id.tvTitle)

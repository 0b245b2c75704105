/*
 * Exposes the snackbar_action button and the snackbar_text label, both with ids from the core
 * module, on Activity, Fragment and AndroidExtensionsBase receivers. Every path ends in
 * findViewByIdCached, with the receiver passed as its first argument.
 */
package kotlinx.android.synthetic.main.view_tsnackbar_layout_include

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. A missing view gives null instead.
 */
public val Activity.snackbar_action: Button?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.snackbar_action)

public val Fragment.snackbar_action: Button?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.snackbar_action)

public val Activity.snackbar_text: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.snackbar_text)

public val Fragment.snackbar_text: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.snackbar_text)

public val AndroidExtensionsBase.snackbar_action: Button?
    get() = findViewByIdCached<Button>(this, R.id.snackbar_action)

public val AndroidExtensionsBase.snackbar_text: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.snackbar_text)

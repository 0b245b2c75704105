/*
 * Offers the stick topic dialog's content layout and its cancel and ok texts on Activity, Fragment
 * and AndroidExtensionsBase receivers, each resolving its core module id through e on an
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.stick_topic_dialog

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Works only if the Activity implements AndroidExtensionsBase, because otherwise the cast throws
 * ClassCastException before any lookup.
 */
val Activity.findDialogContent: LinearLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.dialog_content)
}

/**
 * The same rule holds for the Fragment: it must implement AndroidExtensionsBase.
 */
val Fragment.findDialogContent: LinearLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.dialog_content)
}

val AndroidExtensionsBase.findDialogContent: LinearLayout
get() = e(this, R.id.dialog_content)

val Activity.findDialogSetTopCancel: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.dialog_settop_cancel)
}

val Fragment.findDialogSetTopCancel: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.dialog_settop_cancel)
}

val AndroidExtensionsBase.findDialogSetTopCancel: TextView
get() = e(this, R.id.dialog_settop_cancel)

val Activity.findDialogSetTopOk: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.dialog_settop_ok)
}

val Fragment.findDialogSetTopOk: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.dialog_settop_ok)
}

/**
 * Passes itself as the first argument of e, as the cast forms do.
 */
val AndroidExtensionsBase.findDialogSetTopOk: TextView
get() = e(this, R.id.dialog_settop_ok)

/*
 * Supplies the suggest-for-cs screen's toolbar and suggestion input through Activity, Fragment and
 * AndroidExtensionsBase receivers. The first two receivers are cast to AndroidExtensionsBase
 * before e is called.
 */
package kotlinx.android.synthetic.main.activity_suggest_for_cs

import android.app.Activity
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.R

val Activity.tool_bar : SimpleToolbar? get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

val Fragment.tool_bar : SimpleToolbar? get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

/**
 * tv_suggest is typed as EditText, so callers get editable text access from it.
 */
val Activity.tv_suggest : EditText? get() = (this as AndroidExtensionsBase).e(this, R.id.tv_suggest)

val Fragment.tv_suggest : EditText? get() = (this as AndroidExtensionsBase).e(this, R.id.tv_suggest)

val AndroidExtensionsBase.tool_bar : SimpleToolbar? get() = e(this, R.id.tool_bar)

val AndroidExtensionsBase.tv_suggest : EditText? get() = e(this, R.id.tv_suggest)

/*
 * Exposes the label CheckBox to Activity, Fragment and AndroidExtensionsBase receivers through e.
 * Activity and Fragment receivers that are not an AndroidExtensionsBase fail with
 * ClassCastException, and an absent view reads as null.
 */
package kotlinx.android.synthetic.main.view_adapter_eval_label

import android.app.Activity
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.cb_label: CheckBox?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<CheckBox>(base, R.id.cb_label) } as CheckBox?

public val Fragment.cb_label: CheckBox?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<CheckBox>(base, R.id.cb_label) } as CheckBox?

public val AndroidExtensionsBase.cb_label: CheckBox?
        get() = e(this, R.id.cb_label) as CheckBox?

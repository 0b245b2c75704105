/*
 * Exposes ctv_change_house, ctv_not_change_house and tv_confirm as nullable properties on three
 * receiver kinds: AndroidExtensionsBase, Activity and Fragment. The Activity and Fragment getters
 * cast themselves to AndroidExtensionsBase and make the same e(this, id) call as the base getter,
 * so all three read the same id.
 */
package kotlinx.android.synthetic.main.dialog_fragment_choose_change_house_reason

import android.app.Activity
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The result of e is cast with a nullable as, so null passes through but a view of another class
 * throws ClassCastException.
 */
val AndroidExtensionsBase.ctv_change_house: CheckedTextView?
    get() = e(this, R.id.ctv_change_house) as android.widget.CheckedTextView?

val Activity.ctv_change_house: CheckedTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ctv_change_house) as android.widget.CheckedTextView?

val Fragment.ctv_change_house: CheckedTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ctv_change_house) as android.widget.CheckedTextView?

val AndroidExtensionsBase.ctv_not_change_house: CheckedTextView?
    get() = e(this, R.id.ctv_not_change_house) as android.widget.CheckedTextView?

val Activity.ctv_not_change_house: CheckedTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ctv_not_change_house) as android.widget.CheckedTextView?

val Fragment.ctv_not_change_house: CheckedTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ctv_not_change_house) as android.widget.CheckedTextView?

val AndroidExtensionsBase.tv_confirm: TextView?
    get() = e(this, R.id.tv_confirm) as android.widget.TextView?

val Activity.tv_confirm: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_confirm) as android.widget.TextView?

val Fragment.tv_confirm: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_confirm) as android.widget.TextView?

/*
 * Exposes the three ids of this dialog layout as nullable typed properties on Activity, Fragment
 * and AndroidExtensionsBase receivers. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase, then pass it with the id to e and cast the result to the nullable view
 * class.
 */
package kotlinx.android.synthetic.main.add_wx_dialog

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.et_wx_text: EditText?
    get() {
        // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase; no
        // null is returned in that case.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_wx_text) as EditText?
    }
public val Fragment.et_wx_text: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_wx_text) as EditText?
    }
public val Activity.tv_send_wxNum: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_send_wxNum) as TextView?
    }
public val Fragment.tv_send_wxNum: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_send_wxNum) as TextView?
    }
public val Activity.wx_is_phoneNum: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.wx_is_phoneNum) as CheckBox?
    }
public val Fragment.wx_is_phoneNum: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.wx_is_phoneNum) as CheckBox?
    }
/**
 * Used directly when the receiver is already an AndroidExtensionsBase. A null from e stays null,
 * while a view of another class throws.
 */
public val AndroidExtensionsBase.et_wx_text: EditText?
    get() = e(this, R.id.et_wx_text) as EditText?
public val AndroidExtensionsBase.tv_send_wxNum: TextView?
    get() = e(this, R.id.tv_send_wxNum) as TextView?
public val AndroidExtensionsBase.wx_is_phoneNum: CheckBox?
    get() = e(this, R.id.wx_is_phoneNum) as CheckBox?

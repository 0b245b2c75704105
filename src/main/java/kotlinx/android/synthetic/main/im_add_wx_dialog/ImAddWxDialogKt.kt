/*
 * Gives activities, fragments and AndroidExtensionsBase objects typed properties for four views
 * keyed by coremodule ids: an EditText, an ImageView, a TextView and a CheckBox. Every getter
 * passes an AndroidExtensionsBase and one id to e and returns the result as the declared type. The
 * Activity and Fragment forms get that base by casting their receiver; the third form uses its
 * receiver as is.
 */
package kotlinx.android.synthetic.main.im_add_wx_dialog

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.et_wx_text: EditText
    get() {
        // Reading this property on an activity that does not implement AndroidExtensionsBase makes
        // the cast throw ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_wx_text)
    }

public val Fragment.et_wx_text: EditText
    get() {
        // The same rule holds for fragments: the Fragment itself, not its host activity, must
        // implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_wx_text)
    }

public val Activity.iv_send_wxNum: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_send_wxNum)
    }

public val Fragment.iv_send_wxNum: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_send_wxNum)
    }

public val Activity.tv_my_wx: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_my_wx)
    }

public val Fragment.tv_my_wx: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_my_wx)
    }

public val Activity.wx_is_phoneNum: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.wx_is_phoneNum)
    }

public val Fragment.wx_is_phoneNum: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.wx_is_phoneNum)
    }

/**
 * Receivers already typed as AndroidExtensionsBase call e directly, with themselves as both
 * receiver and first argument, so no cast can fail here.
 */
public val AndroidExtensionsBase.et_wx_text: EditText
    get() {
        return this.e(this, R.id.et_wx_text)
    }

public val AndroidExtensionsBase.iv_send_wxNum: ImageView
    get() {
        return this.e(this, R.id.iv_send_wxNum)
    }

public val AndroidExtensionsBase.tv_my_wx: TextView
    get() {
        return this.e(this, R.id.tv_my_wx)
    }

public val AndroidExtensionsBase.wx_is_phoneNum: CheckBox
    get() {
        return this.e(this, R.id.wx_is_phoneNum)
    }

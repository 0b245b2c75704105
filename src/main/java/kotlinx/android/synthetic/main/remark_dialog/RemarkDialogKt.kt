/*
 * Typed accessors for a dialog layout's et_refusal_reason field and its tvCancel and tvConfirm
 * views, each offered for Activity, Fragment and AndroidExtensionsBase receivers. The Activity and
 * Fragment forms first cast the receiver to AndroidExtensionsBase, so they work only on classes
 * that implement it. The third form skips that cast and is inlined at the call site. Every form
 * casts what e returns to the declared widget type.
 */
package kotlinx.android.synthetic.main.remark_dialog

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.et_refusal_reason: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_refusal_reason) as EditText
    }

/**
 * A Fragment that lacks AndroidExtensionsBase fails here with ClassCastException before e is
 * reached.
 */
public val Fragment.et_refusal_reason: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_refusal_reason) as EditText
    }

public val AndroidExtensionsBase.et_refusal_reason: EditText inline get() = this.e(this, R.id.et_refusal_reason) as EditText

public val Activity.tvCancel: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCancel) as TextView
    }

public val Fragment.tvCancel: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCancel) as TextView
    }

public val AndroidExtensionsBase.tvCancel: TextView inline get() = this.e(this, R.id.tvCancel) as TextView

public val Activity.tvConfirm: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvConfirm) as TextView
    }

public val Fragment.tvConfirm: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvConfirm) as TextView
    }

public val AndroidExtensionsBase.tvConfirm: TextView inline get() = this.e(this, R.id.tvConfirm) as TextView

/*
 * Exposes the refund-way choice dialog's list and cancel views on Activity, Fragment and
 * AndroidExtensionsBase receivers. Each lookup passes the receiver, as AndroidExtensionsBase, and
 * a lifemodule R.id constant to e. The return types are non-null, and the Activity and Fragment
 * forms require that receiver to implement AndroidExtensionsBase, or the cast throws.
 */
package kotlinx.android.synthetic.main.dialog_choice_refund_way

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public inline fun Activity.getBaseuiDialogRvChoices(): androidx.recyclerview.widget.RecyclerView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.baseui_dialog_rv_choices)
    }

public inline fun Fragment.getBaseuiDialogRvChoices(): androidx.recyclerview.widget.RecyclerView {
        // A Fragment that does not implement AndroidExtensionsBase throws ClassCastException here.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.baseui_dialog_rv_choices)
    }

public inline fun AndroidExtensionsBase.getBaseuiDialogRvChoices(): androidx.recyclerview.widget.RecyclerView {
        return e(this, R.id.baseui_dialog_rv_choices)
    }

public inline fun Activity.getBaseuiDialogTvCancel(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.baseui_dialog_tv_cancel)
    }

public inline fun Fragment.getBaseuiDialogTvCancel(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.baseui_dialog_tv_cancel)
    }

public inline fun AndroidExtensionsBase.getBaseuiDialogTvCancel(): android.widget.TextView {
        return e(this, R.id.baseui_dialog_tv_cancel)
    }

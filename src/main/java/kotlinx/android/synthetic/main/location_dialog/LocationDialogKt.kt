/*
 * Exposes four TextViews keyed by housemodule ids on Activity, Fragment and AndroidExtensionsBase
 * receivers, twelve properties in all. Each Activity or Fragment property casts its receiver to
 * AndroidExtensionsBase and forwards to e with the same id its AndroidExtensionsBase twin uses.
 * Changing an id therefore means editing all three forms together.
 */
package kotlinx.android.synthetic.main.location_dialog

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.tvDialogCancle: TextView?
    get() {
        // This is an unchecked cast, so reading it from an Activity that is not an
        // AndroidExtensionsBase throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_dialog_cancle)
    }

public val Activity.tvDialogMsg: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_dialog_msg)
    }

public val Activity.tvDialogTitle: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_dialog_title)
    }

public val Activity.tvSetUp: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_set_up)
    }

/**
 * Direct form with no cast; the receiver is passed both as the call target and as its first
 * argument.
 */
public val AndroidExtensionsBase.tvDialogCancle: TextView?
    get() = this.e<TextView>(this, R.id.tv_dialog_cancle)

public val AndroidExtensionsBase.tvDialogMsg: TextView?
    get() = this.e<TextView>(this, R.id.tv_dialog_msg)

public val AndroidExtensionsBase.tvDialogTitle: TextView?
    get() = this.e<TextView>(this, R.id.tv_dialog_title)

public val AndroidExtensionsBase.tvSetUp: TextView?
    get() = this.e<TextView>(this, R.id.tv_set_up)

public val Fragment.tvDialogCancle: TextView?
    get() {
        // The same cast rule holds for Fragments: the Fragment subclass must implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_dialog_cancle)
    }

public val Fragment.tvDialogMsg: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_dialog_msg)
    }

public val Fragment.tvDialogTitle: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_dialog_title)
    }

public val Fragment.tvSetUp: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_set_up)
    }

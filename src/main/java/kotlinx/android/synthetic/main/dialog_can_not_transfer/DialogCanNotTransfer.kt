/*
 * Provides cancel, confirm and title lookups for the life module in all three receiver forms.
 * Activity and Fragment receivers are cast to AndroidExtensionsBase, which throws
 * ClassCastException if they do not implement it.
 */
package kotlinx.android.synthetic.main.dialog_can_not_transfer

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

val Activity.tv_cancel: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_cancel)
val Fragment.tv_cancel: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_cancel)
val AndroidExtensionsBase.tv_cancel: TextView?
    get() = e(this, R.id.tv_cancel)

val Activity.tv_confirm: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_confirm)
val Fragment.tv_confirm: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_confirm)
val AndroidExtensionsBase.tv_confirm: TextView?
    get() = e(this, R.id.tv_confirm)

/**
 * Every property here returns a nullable TextView, so callers need a null check or a safe call
 * before using tv_title or the other two.
 */
val Activity.tv_title: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title)
val Fragment.tv_title: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title)
val AndroidExtensionsBase.tv_title: TextView?
    get() = e(this, R.id.tv_title)

/*
 * Lets an Activity, a Fragment or an AndroidExtensionsBase read five views of this dialog layout,
 * with the ids taken from the mine module's R. Each id has three getters. The Activity and
 * Fragment getters cast their receiver and pass it to e twice, once as the receiver and once as
 * the argument. The third getter calls e directly.
 */
package kotlinx.android.synthetic.main.dialog_help_sigin

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val Activity.but_help: Button?
    get() {
        // A receiver that is not an AndroidExtensionsBase throws ClassCastException. The nullable
        // result only covers the lookup by id.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_help)
    }

public val Fragment.but_help: Button?
    get() {
        // The Fragment instance itself, not its host Activity, must implement
        // AndroidExtensionsBase for this cast to succeed.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_help)
    }

public val AndroidExtensionsBase.but_help: Button?
    get() = this.e(this, R.id.but_help)

/**
 * Each read of this property calls e again, and the getter itself keeps no reference to the view.
 */
public val Activity.iv_head1: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_head1)
    }

public val Fragment.iv_head1: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_head1)
    }

public val AndroidExtensionsBase.iv_head1: ImageView?
    get() = this.e(this, R.id.iv_head1)

public val Activity.iv_head2: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_head2)
    }

public val Fragment.iv_head2: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_head2)
    }

public val AndroidExtensionsBase.iv_head2: ImageView?
    get() = this.e(this, R.id.iv_head2)

public val Activity.tv_explain_sign: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_explain_sign)
    }

public val Fragment.tv_explain_sign: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_explain_sign)
    }

public val AndroidExtensionsBase.tv_explain_sign: TextView?
    get() = this.e(this, R.id.tv_explain_sign)

public val Activity.tv_title_help_sign: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title_help_sign)
    }

public val Fragment.tv_title_help_sign: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title_help_sign)
    }

/**
 * Receivers already typed as AndroidExtensionsBase skip the cast, so this form cannot fail on the
 * receiver's type.
 */
public val AndroidExtensionsBase.tv_title_help_sign: TextView?
    get() = this.e(this, R.id.tv_title_help_sign)

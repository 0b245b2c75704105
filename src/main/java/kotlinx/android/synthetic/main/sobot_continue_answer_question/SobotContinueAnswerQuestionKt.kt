/*
 * Maps five view ids from the minemodule R class to typed properties. Each property is defined
 * three times, for AndroidExtensionsBase, Activity and Fragment receivers. No value is stored, so
 * every read calls e again with the receiver and id. The as TextView cast throws if the result is
 * null or is not a TextView.
 */
package kotlinx.android.synthetic.main.sobot_continue_answer_question

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Here the receiver is already an AndroidExtensionsBase, so e is called on it directly and only
 * the result is cast.
 */
public val <T:AndroidExtensionsBase> T.tv_cancel: TextView
    get() = e(this, R.id.tv_cancel) as TextView

/**
 * The receiver cast throws ClassCastException when the Activity does not also implement
 * AndroidExtensionsBase.
 */
public val <T:Activity> T.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_cancel) as TextView

public val <T:Fragment> T.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_cancel) as TextView

public val <T:AndroidExtensionsBase> T.tv_confirm: TextView
    get() = e(this, R.id.tv_confirm) as TextView

public val <T:Activity> T.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_confirm) as TextView

public val <T:Fragment> T.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_confirm) as TextView

public val <T:AndroidExtensionsBase> T.tv_content: TextView
    get() = e(this, R.id.tv_content) as TextView

public val <T:Activity> T.tv_content: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content) as TextView

public val <T:Fragment> T.tv_content: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content) as TextView

public val <T:AndroidExtensionsBase> T.tv_tips: TextView
    get() = e(this, R.id.tv_tips) as TextView

public val <T:Activity> T.tv_tips: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips) as TextView

public val <T:Fragment> T.tv_tips: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips) as TextView

/**
 * Unlike the TextView properties, view_divider is typed as plain View and adds no cast on the
 * result of e.
 */
public val <T:AndroidExtensionsBase> T.view_divider: View
    get() = e(this, R.id.view_divider)

public val <T:Activity> T.view_divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider)

public val <T:Fragment> T.view_divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider)

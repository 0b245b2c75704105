/*
 * Gives tv_confirm and tv_content as TextView properties on three receiver kinds. Every getter
 * passes the receiver and a minemodule id to e and casts the result.
 */
package kotlinx.android.synthetic.main.sobot_blt_tips

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val <T:AndroidExtensionsBase> T.tv_confirm: TextView
    get() = e(this, R.id.tv_confirm) as TextView

/**
 * Activity and Fragment receivers are cast to AndroidExtensionsBase first, so using these on one
 * that does not implement it throws ClassCastException.
 */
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

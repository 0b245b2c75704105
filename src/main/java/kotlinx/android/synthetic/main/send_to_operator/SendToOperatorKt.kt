/*
 * Typed lookups for a send button, content text and divider view, keyed by ids from the core
 * module's R and offered for Activity, Fragment and AndroidExtensionsBase receivers. The Activity
 * and Fragment forms cast the receiver and then pass it as both the receiver and the first
 * argument of e, which is the same call the base form makes with this.
 */
package kotlinx.android.synthetic.main.send_to_operator

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public inline fun Activity.findBtnSendToMeInActivity(): Button {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_send_to_me)
}

/**
 * A Fragment that is not an AndroidExtensionsBase fails here with ClassCastException before any
 * lookup happens.
 */
public inline fun Fragment.findBtnSendToMeInFragment(): Button {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_send_to_me)
}

public inline fun AndroidExtensionsBase.findBtnSendToMeInBase(): Button {
    return e(this, R.id.btn_send_to_me)
}

public inline fun Activity.findTvContentInActivity(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_content)
}

public inline fun Fragment.findTvContentInFragment(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_content)
}

public inline fun AndroidExtensionsBase.findTvContentInBase(): TextView {
    return e(this, R.id.tv_content)
}

public inline fun Activity.findVDividerInActivity(): View {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.v_divider)
}

public inline fun Fragment.findVDividerInFragment(): View {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.v_divider)
}

public inline fun AndroidExtensionsBase.findVDividerInBase(): View {
    return e(this, R.id.v_divider)
}

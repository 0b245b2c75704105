/*
 * Gets the btn_login_now Button for an AndroidExtensionsBase, Activity or Fragment receiver; the
 * Activity and Fragment forms cast the receiver to AndroidExtensionsBase, so a receiver lacking it
 * fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_floating_login_window

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public fun AndroidExtensionsBase.getBtnLoginNowFromBase(): Button? = this.e(this, R.id.btn_login_now)

public fun Activity.getBtnLoginNow(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_login_now)
}

public fun Fragment.getBtnLoginNowFromFragment(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_login_now)
}

/*
 * Typed access to a checkbox, a relative layout and a text view for the service booking screen,
 * keyed by ids from the life module's R. Each id gets an Activity, a Fragment and an
 * AndroidExtensionsBase variant; the first two cast the receiver and then make the same e call as
 * the third. Because the functions are inline, every call site gets its own copy of the cast and
 * the lookup.
 */
package kotlinx.android.synthetic.main.service_sure_book

import android.app.Activity
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public inline fun Activity.findCbServiceSureBookInActivity(): CheckBox {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cb_service_sure_book)
}

public inline fun Fragment.findCbServiceSureBookInFragment(): CheckBox {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cb_service_sure_book)
}

public inline fun AndroidExtensionsBase.findCbServiceSureBookInBase(): CheckBox {
    return e(this, R.id.cb_service_sure_book)
}

public inline fun Activity.findServiceSureBookRlInActivity(): RelativeLayout {
    // Casting fails with ClassCastException for an activity that does not extend or implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.service_sure_book_rl)
}

public inline fun Fragment.findServiceSureBookRlInFragment(): RelativeLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.service_sure_book_rl)
}

public inline fun AndroidExtensionsBase.findServiceSureBookRlInBase(): RelativeLayout {
    return e(this, R.id.service_sure_book_rl)
}

public inline fun Activity.findTvServiceSureBookInActivity(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_service_sure_book)
}

public inline fun Fragment.findTvServiceSureBookInFragment(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_service_sure_book)
}

public inline fun AndroidExtensionsBase.findTvServiceSureBookInBase(): TextView {
    return e(this, R.id.tv_service_sure_book)
}

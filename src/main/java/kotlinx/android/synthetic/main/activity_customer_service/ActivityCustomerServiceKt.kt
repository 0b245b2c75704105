/*
 * Supplies a progress bar, a toolbar and a web view container for activities, fragments and
 * AndroidExtensionsBase holders, all resolved by mine module ids. Each Activity and Fragment
 * getter casts its receiver and then makes the same e call as the AndroidExtensionsBase form, so
 * the three variants of a property differ only in their receiver.
 */
package kotlinx.android.synthetic.main.activity_customer_service

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val Activity.pb_customer_service: ProgressBar
    get() {
        // An activity lacking AndroidExtensionsBase fails here with ClassCastException before e is
        // reached.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.pb_customer_service)
    }

public val Fragment.pb_customer_service: ProgressBar
    get() {
        // The fragment object itself is cast, not its host activity, so a plain androidx Fragment
        // without the interface fails.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.pb_customer_service)
    }

public val AndroidExtensionsBase.pb_customer_service: ProgressBar
    get() = e(this, R.id.pb_customer_service)

public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar)

public val Activity.webViewContainer: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.webViewContainer)
    }

public val Fragment.webViewContainer: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.webViewContainer)
    }

/**
 * The holder form needs no cast because its receiver is already AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.webViewContainer: FrameLayout
    get() = e(this, R.id.webViewContainer)

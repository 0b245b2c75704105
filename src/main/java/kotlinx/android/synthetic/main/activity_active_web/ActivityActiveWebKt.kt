/*
 * Exposes the toolbar and webViewContainer ids from the mine module's R on Activity, Fragment and
 * AndroidExtensionsBase receivers, and every getter passes the receiver and the id to e. The
 * Activity and Fragment forms first cast the receiver to AndroidExtensionsBase, so they throw
 * ClassCastException on a class that does not implement it.
 */
package kotlinx.android.synthetic.main.activity_active_web

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val Activity.toolbar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        // The nullable cast lets a null result through but throws if e returns a view of another
        // class.
        return base.e(base, R.id.toolbar) as SimpleToolbar?
    }

public val Fragment.toolbar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.toolbar) as SimpleToolbar?
    }

public val Activity.webViewContainer: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.webViewContainer) as FrameLayout?
    }

public val Fragment.webViewContainer: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.webViewContainer) as FrameLayout?
    }

public val AndroidExtensionsBase.toolbar: SimpleToolbar?
    get() = this.e(this, R.id.toolbar) as SimpleToolbar?

public val AndroidExtensionsBase.webViewContainer: FrameLayout?
    get() = this.e(this, R.id.webViewContainer) as FrameLayout?

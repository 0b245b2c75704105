/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers access to two views by id. Every
 * variant hands an AndroidExtensionsBase and the id to e and casts what comes back.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.contentFl: FrameLayout?
    get() {
        // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase; the
        // compiler does not check this cast.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.content_fl) as FrameLayout?
    }

public val Fragment.contentFl: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.content_fl) as FrameLayout?
    }

public fun AndroidExtensionsBase.contentFl(): FrameLayout? = (e(this, R.id.content_fl) as FrameLayout?)

public val Activity.viewDivider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewDivider) as View?
    }

public val Fragment.viewDivider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewDivider) as View?
    }

public fun AndroidExtensionsBase.viewDivider(): View? = (e(this, R.id.viewDivider) as View?)

/*
 * Exposes the fragment_content FrameLayout, with its id taken from the coremodule R class, on an
 * Activity, a Fragment or an AndroidExtensionsBase. An Activity or Fragment must implement
 * AndroidExtensionsBase, or its cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_content_layout

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public inline val Activity.fragment_content: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fragment_content) as FrameLayout?
    }

public inline val Fragment.fragment_content: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fragment_content) as FrameLayout?
    }

public inline val AndroidExtensionsBase.fragment_content: FrameLayout?
    get() = this.e(this, R.id.fragment_content) as FrameLayout?

/*
 * Exposes empty_view_ll, resolved against the mine module's R class, on Activity, Fragment and
 * AndroidExtensionsBase, casting whatever e returns to LinearLayout.
 */
package kotlinx.android.synthetic.main.order_empty_view

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public inline val Activity.empty_view_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.empty_view_ll) as LinearLayout
    }

public inline val Fragment.empty_view_ll: LinearLayout
    get() {
        // The Fragment itself must implement AndroidExtensionsBase, or this cast throws.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.empty_view_ll) as LinearLayout
    }

public inline val AndroidExtensionsBase.empty_view_ll: LinearLayout
    get() = e(this, R.id.empty_view_ll) as LinearLayout

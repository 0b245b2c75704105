/*
 * Exposes two views of the complaints publicity layout, a FrameLayout and a RecyclerView, as
 * nullable properties on an Activity, a Fragment or an AndroidExtensionsBase. The Activity and
 * Fragment variants cast their receiver to AndroidExtensionsBase, pass it the id through its e
 * method, and then cast the returned view.
 */
package kotlinx.android.synthetic.main.fragment_complaints_publicity

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public inline val Activity.fl_container: FrameLayout?
    get() {
        // An Activity that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fl_container) as FrameLayout?
    }

public inline val Fragment.fl_container: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fl_container) as FrameLayout?
    }

public inline val AndroidExtensionsBase.fl_container: FrameLayout?
    get() = this.e(this, R.id.fl_container) as FrameLayout?

public inline val Activity.rv_data: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_data) as RecyclerView?
    }

public inline val Fragment.rv_data: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_data) as RecyclerView?
    }

public inline val AndroidExtensionsBase.rv_data: RecyclerView?
    get() = this.e(this, R.id.rv_data) as RecyclerView?

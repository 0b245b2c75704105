/*
 * Gives activities and fragments typed TextView accessors for two ids, taken from the life
 * module's R class. The Activity and Fragment getters cast the receiver and hand it with the id to
 * e, while the AndroidExtensionsBase getters call e on the receiver directly.
 */
package kotlinx.android.synthetic.main.dialog_show_calc_fomula

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public inline val Activity.ok: TextView
    get() {
        // The cast throws ClassCastException when the activity does not implement
        // AndroidExtensionsBase, and the Fragment getters below have the same requirement.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ok)
    }
public inline val Fragment.ok: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ok)
    }
public inline val Activity.tv_calc_fomula: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_calc_fomula)
    }
public inline val Fragment.tv_calc_fomula: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_calc_fomula)
    }
public inline val AndroidExtensionsBase.ok: TextView
    get() = e(this, R.id.ok)
public inline val AndroidExtensionsBase.tv_calc_fomula: TextView
    get() = e(this, R.id.tv_calc_fomula)

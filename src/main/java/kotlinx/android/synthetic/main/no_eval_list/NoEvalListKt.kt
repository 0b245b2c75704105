/*
 * Exposes ll_empty_root and tv_tips, with ids from the core module's R class, as typed properties
 * on Activity, Fragment and AndroidExtensionsBase. Each getter passes the host and the id to e and
 * casts the result.
 */
package kotlinx.android.synthetic.main.no_eval_list

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public inline val Activity.ll_empty_root: LinearLayout
    get() {
        // Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_empty_root) as LinearLayout
    }

public inline val Fragment.ll_empty_root: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_empty_root) as LinearLayout
    }

public inline val AndroidExtensionsBase.ll_empty_root: LinearLayout
    get() = e(this, R.id.ll_empty_root) as LinearLayout

public inline val Activity.tv_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // A null result or a view that is not a TextView makes this cast throw.
        return base.e(base, R.id.tv_tips) as TextView
    }

public inline val Fragment.tv_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_tips) as TextView
    }

public inline val AndroidExtensionsBase.tv_tips: TextView
    get() = e(this, R.id.tv_tips) as TextView

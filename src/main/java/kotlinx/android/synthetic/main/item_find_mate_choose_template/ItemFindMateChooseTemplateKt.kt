/*
 * Gives typed access to the tvContent and tvName views from an Activity, a Fragment or an
 * AndroidExtensionsBase. Each getter passes its receiver and the view id to e, then casts the
 * result to TextView.
 */
package kotlinx.android.synthetic.main.item_find_mate_choose_template

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

val Activity.tvContent: TextView
    get() {
        // Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and
        // the other Activity and Fragment getters need the same.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContent) as TextView
    }

val Fragment.tvContent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContent) as TextView
    }

val AndroidExtensionsBase.tvContent: TextView get() = e(this, R.id.tvContent) as TextView

val Activity.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvName) as TextView
    }

val Fragment.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvName) as TextView
    }

/**
 * Casting to non-null TextView throws if e returns null or a view that is not a TextView.
 */
val AndroidExtensionsBase.tvName: TextView get() = e(this, R.id.tvName) as TextView

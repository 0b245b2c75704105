/*
 * Exposes the category name text view on Activity, Fragment and AndroidExtensionsBase; the first
 * two only work on hosts implementing AndroidExtensionsBase, then cast e's result to TextView,
 * which throws if it is null or another type.
 */
package kotlinx.android.synthetic.main.photo_cagegory_name_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.tv_cagegory_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cagegory_name) as TextView
    }

val Fragment.tv_cagegory_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cagegory_name) as TextView
    }

val AndroidExtensionsBase.tv_cagegory_name: TextView
    get() = e(this, R.id.tv_cagegory_name) as TextView

/*
 * Provide tv_renewal_title on Activity, Fragment and AndroidExtensionsBase receivers. The first
 * two cast the receiver to AndroidExtensionsBase and call its e with the id. A non-null result
 * that is not a TextView makes the as-cast throw, while null passes through.
 */
package kotlinx.android.synthetic.main.item_renewal_window_title

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.tv_renewal_title: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_renewal_title) as TextView?
    }

public val Fragment.tv_renewal_title: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_renewal_title) as TextView?
    }

public val AndroidExtensionsBase.tv_renewal_title: TextView?
    inline
    get() = e(this, R.id.tv_renewal_title) as TextView?

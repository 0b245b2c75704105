/*
 * Give Activity, Fragment and AndroidExtensionsBase receivers one nullable TextView property for
 * tv_renewal_month. The Activity and Fragment forms cast themselves to AndroidExtensionsBase,
 * which throws if they do not implement it. They then call e the same way the third form does.
 */
package kotlinx.android.synthetic.main.item_renewal_window_month

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.tv_renewal_month: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_renewal_month) as TextView?
    }

public val Fragment.tv_renewal_month: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_renewal_month) as TextView?
    }

public val AndroidExtensionsBase.tv_renewal_month: TextView?
    inline
    get() = e(this, R.id.tv_renewal_month) as TextView?

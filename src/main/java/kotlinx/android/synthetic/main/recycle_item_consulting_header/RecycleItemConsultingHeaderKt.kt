/*
 * Exposes the tv_tips TextView of recycle_item_consulting_header on an Activity, a Fragment or an
 * AndroidExtensionsBase. Each getter passes the receiver and R.id.tv_tips to e and casts the
 * result to TextView.
 */
package kotlinx.android.synthetic.main.recycle_item_consulting_header

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val Activity.tv_tips: TextView?
    @JvmName(name = "getTv_tips")
    get() {
        // This cast throws ClassCastException if the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_tips) as TextView?
    }

public val Fragment.tv_tips: TextView?
    @JvmName(name = "getTv_tips")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_tips) as TextView?
    }

public val AndroidExtensionsBase.tv_tips: TextView?
    get() = e(this, R.id.tv_tips) as TextView?

/*
 * Exposes the lifemodule tv_know view as a TextView property on activities, fragments and
 * AndroidExtensionsBase receivers, each getter passing its base and R.id.tv_know to e.
 */
package kotlinx.android.synthetic.main.identify_verify_tip_layout

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.tv_know: TextView
    get() {
        // This cast throws ClassCastException unless the activity also implements
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_know)
    }

public val Fragment.tv_know: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_know)
    }

public val AndroidExtensionsBase.tv_know: TextView
    get() {
        return this.e(this, R.id.tv_know)
    }

/*
 * Adds tvAmount and tvName TextView properties to Activity, Fragment and AndroidExtensionsBase.
 * Activity and Fragment receivers are cast to AndroidExtensionsBase and then delegate to e with
 * the layout id, as the direct AndroidExtensionsBase getters do.
 */
package kotlinx.android.synthetic.main.find_level_3_marker_selected

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.tvAmount: TextView
    get() {
        // A ClassCastException is raised here when the Activity is not an AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvAmount)
    }
public val Activity.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvName)
    }
public val Fragment.tvAmount: TextView
    get() {
        // Fragments are cast the same way and fail the same way when they lack
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvAmount)
    }
public val Fragment.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvName)
    }
public val AndroidExtensionsBase.tvAmount: TextView
    get() = e<TextView>(this, R.id.tvAmount)
public val AndroidExtensionsBase.tvName: TextView
    get() = e<TextView>(this, R.id.tvName)

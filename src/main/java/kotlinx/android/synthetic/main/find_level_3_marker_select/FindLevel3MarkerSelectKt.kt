/*
 * Provides tvAmount and tvName TextView properties for Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter passes an AndroidExtensionsBase and an R.id to e.
 * Activity and Fragment receivers reach that call only through a cast.
 */
package kotlinx.android.synthetic.main.find_level_3_marker_select

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.tvAmount: TextView
    get() {
        // Reading this on an Activity that does not implement AndroidExtensionsBase throws
        // ClassCastException at this cast.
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
        // This Fragment getter makes the same cast and has the same ClassCastException case as the
        // Activity one.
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

/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers property access to the tvAmount and
 * tvName TextViews. Every getter ends in AndroidExtensionsBase.e with the matching R.id, so the
 * Activity and Fragment forms only adapt their receiver first.
 */
package kotlinx.android.synthetic.main.find_level_3_marker_mormal

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.tvAmount: TextView
    get() {
        // The cast throws ClassCastException if this Activity does not implement
        // AndroidExtensionsBase. On success, the same object is both the receiver and the first
        // argument of e.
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
        // A Fragment must also implement AndroidExtensionsBase, or reading this property throws
        // ClassCastException.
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

/*
 * Lets Activity, Fragment and AndroidExtensionsBase receivers read the tvAmount and tvName
 * TextViews. Every access goes through AndroidExtensionsBase.e with the view's R.id. Activity and
 * Fragment receivers are first cast, which they survive only if they implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.find_level_3_mfgy_marker

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.tvAmount: TextView
    get() {
        // ClassCastException follows if the Activity is not an AndroidExtensionsBase; otherwise it
        // serves as both the receiver and the argument of e.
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
        // This getter applies the same cast to a Fragment, so a Fragment without
        // AndroidExtensionsBase throws here.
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

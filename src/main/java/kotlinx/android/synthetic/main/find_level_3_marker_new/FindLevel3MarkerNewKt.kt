/*
 * Maps the tvSubName and tvSubTag TextViews onto Activity, Fragment and AndroidExtensionsBase
 * receivers. The Activity and Fragment getters cast their receiver to AndroidExtensionsBase and
 * then make the same e call that the AndroidExtensionsBase getters make directly.
 */
package kotlinx.android.synthetic.main.find_level_3_marker_new

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.tvSubName: TextView
    get() {
        // The cast fails with ClassCastException for an Activity that is not an
        // AndroidExtensionsBase, before e is reached.
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubName)
    }
public val Activity.tvSubTag: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubTag)
    }
public val Fragment.tvSubName: TextView
    get() {
        // The cast has the same precondition for Fragments: the receiver must be an
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubName)
    }
public val Fragment.tvSubTag: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubTag)
    }
public val AndroidExtensionsBase.tvSubName: TextView
    get() = e<TextView>(this, R.id.tvSubName)
public val AndroidExtensionsBase.tvSubTag: TextView
    get() = e<TextView>(this, R.id.tvSubTag)

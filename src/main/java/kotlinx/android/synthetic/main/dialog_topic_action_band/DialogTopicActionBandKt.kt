/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to three TextViews of
 * the topic action band layout. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase. They then pass the find-mate module's id to its e method, with the base
 * as the first argument. So all three forms of a name end in the same call.
 */
package kotlinx.android.synthetic.main.dialog_topic_action_band

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public inline val Activity.band_type: TextView
    get() {
        // If the Activity does not implement AndroidExtensionsBase, this cast throws
        // ClassCastException. There is no fallback lookup.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.band_type)
    }

public inline val Fragment.band_type: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.band_type)
    }

public inline val AndroidExtensionsBase.band_type: TextView
    get() = e(this, R.id.band_type)

public inline val Activity.confirm: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.confirm)
    }

public inline val Fragment.confirm: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.confirm)
    }

public inline val AndroidExtensionsBase.confirm: TextView
    get() = e(this, R.id.confirm)

public inline val Activity.guide_action: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.guide_action)
    }

public inline val Fragment.guide_action: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.guide_action)
    }

public inline val AndroidExtensionsBase.guide_action: TextView
    get() = e(this, R.id.guide_action)

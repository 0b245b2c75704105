/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the tvItemName and
 * viewMarker views by their ids from the imported R class. Each Activity or Fragment getter casts
 * its receiver and passes it, with the id, to e.
 */
package kotlinx.android.synthetic.main.recycle_item_repair_start_item_left

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

val Activity.tvItemName: TextView
    inline get() {
        // The cast throws ClassCastException unless this Activity implements
        // AndroidExtensionsBase, so only such hosts may use these getters.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvItemName)
    }

val Fragment.tvItemName: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvItemName)
    }

val AndroidExtensionsBase.tvItemName: TextView
    inline get() = e(this, R.id.tvItemName)

val Activity.viewMarker: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewMarker)
    }

val Fragment.viewMarker: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewMarker)
    }

val AndroidExtensionsBase.viewMarker: View
    inline get() = e(this, R.id.viewMarker)

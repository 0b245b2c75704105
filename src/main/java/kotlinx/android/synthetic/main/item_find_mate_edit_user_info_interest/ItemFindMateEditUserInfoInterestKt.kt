/*
 * Gives typed access to text1 as a BLTextView from an Activity, a Fragment or an
 * AndroidExtensionsBase, with every getter resolving the view through e.
 */
package kotlinx.android.synthetic.main.item_find_mate_edit_user_info_interest

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R

val Activity.text1: BLTextView
    get() {
        // Throws ClassCastException unless the Activity implements AndroidExtensionsBase, and the
        // Fragment getter has the same requirement.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text1) as BLTextView
    }

val Fragment.text1: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text1) as BLTextView
    }

val AndroidExtensionsBase.text1: BLTextView get() = e(this, R.id.text1) as BLTextView

/*
 * Exposes text1 as a BLTextView from an Activity, a Fragment or an AndroidExtensionsBase, with
 * each getter passing its receiver and R.id.text1 to e.
 */
package kotlinx.android.synthetic.main.item_find_mate_interest_dialog_interest

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R

val Activity.text1: BLTextView
    get() {
        // This cast fails with ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, and the Fragment getter fails the same way.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text1) as BLTextView
    }

val Fragment.text1: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text1) as BLTextView
    }

val AndroidExtensionsBase.text1: BLTextView get() = e(this, R.id.text1) as BLTextView

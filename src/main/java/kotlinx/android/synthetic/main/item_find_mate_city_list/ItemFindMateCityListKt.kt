/*
 * Exposes tv_city_name as a BLTextView from an Activity, a Fragment or an AndroidExtensionsBase,
 * each getter handing its receiver and R.id.tv_city_name to e.
 */
package kotlinx.android.synthetic.main.item_find_mate_city_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R

val Activity.tv_city_name: BLTextView
    get() {
        // The receiver must implement AndroidExtensionsBase or this cast throws
        // ClassCastException, and the Fragment getter needs the same.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_city_name) as BLTextView
    }

val Fragment.tv_city_name: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_city_name) as BLTextView
    }

val AndroidExtensionsBase.tv_city_name: BLTextView get() = e(this, R.id.tv_city_name) as BLTextView

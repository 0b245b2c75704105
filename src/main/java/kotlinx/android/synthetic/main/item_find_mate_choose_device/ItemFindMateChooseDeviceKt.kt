/*
 * Gives typed access to the tvContent view from an Activity, a Fragment or an
 * AndroidExtensionsBase, each getter passing its receiver and R.id.tvContent to e.
 */
package kotlinx.android.synthetic.main.item_find_mate_choose_device

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R

val Activity.tvContent: BLTextView
    get() {
        // The Activity must implement AndroidExtensionsBase or this cast throws
        // ClassCastException, and the Fragment getter below needs the same.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContent) as BLTextView
    }

val Fragment.tvContent: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContent) as BLTextView
    }

/**
 * The cast to non-null BLTextView throws if e returns null or a view of another type.
 */
val AndroidExtensionsBase.tvContent: BLTextView get() = e(this, R.id.tvContent) as BLTextView

/*
 * Exposes the tvContent view as a BLTextView from an Activity, a Fragment or an
 * AndroidExtensionsBase, each getter delegating the id lookup to e.
 */
package kotlinx.android.synthetic.main.item_find_mate_choose_house_room

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R

val Activity.tvContent: BLTextView
    get() {
        // This cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, and so does the Fragment cast below.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContent) as BLTextView
    }

val Fragment.tvContent: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContent) as BLTextView
    }

/**
 * The result is cast to non-null BLTextView, so it throws if e yields null or another view type.
 */
val AndroidExtensionsBase.tvContent: BLTextView get() = e(this, R.id.tvContent) as BLTextView

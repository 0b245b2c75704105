/*
 * Exposes the two text views of a photo code choice item on three receivers:
 * AndroidExtensionsBase, Activity and Fragment. All six getters pass the base object and an id to
 * e, and the Activity and Fragment forms reach it through a cast of the receiver.
 */
package kotlinx.android.synthetic.main.item_find_mate_photo_code_choice

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public val AndroidExtensionsBase.text1: TextView
    get() = e(this, R.id.text1)

public val Activity.text1: TextView
    get() {
        // This cast throws ClassCastException for an Activity that does not also implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text1)
    }

public val Fragment.text1: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text1)
    }

public val AndroidExtensionsBase.text2: TextView
    get() = e(this, R.id.text2)

public val Activity.text2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text2)
    }

public val Fragment.text2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text2)
    }

/*
 * Provides a text view and an icon for a facility entry on the topic detail screen, on
 * AndroidExtensionsBase, Activity and Fragment receivers. Each getter hands the base object and an
 * id from the find-mate module's R to e.
 */
package kotlinx.android.synthetic.main.item_find_mate_topic_detail_facility

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public val AndroidExtensionsBase.text1: TextView
    get() = e(this, R.id.text1)

public val Activity.text1: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text1)
    }

public val Fragment.text1: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text1)
    }

/**
 * iv_icon keeps its snake_case id name, so callers must use it exactly as written, unlike the
 * camelCase ids elsewhere in the module.
 */
public val AndroidExtensionsBase.iv_icon: ImageView
    get() = e(this, R.id.iv_icon)

public val Activity.iv_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_icon)
    }

public val Fragment.iv_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_icon)
    }

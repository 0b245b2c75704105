/*
 * Provides text1 and text2 for a topic detail description item on AndroidExtensionsBase, Activity
 * and Fragment receivers. The names match those in other packages, so the import chooses which
 * layout's ids are used, and importing two of them at once makes the names clash.
 */
package kotlinx.android.synthetic.main.item_find_mate_topic_detail_desc

import android.app.Activity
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

/**
 * The Fragment form needs the fragment class to implement AndroidExtensionsBase, otherwise this
 * cast throws at runtime.
 */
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

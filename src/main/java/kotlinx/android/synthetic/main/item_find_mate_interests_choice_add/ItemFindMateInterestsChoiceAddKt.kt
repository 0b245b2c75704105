/*
 * Provides nullable IconTextView accessors for text1. Each getter passes its receiver and
 * R.id.text1 to e.
 */
package kotlinx.android.synthetic.main.item_find_mate_interests_choice_add

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Both packages declare Activity.text1, so importing the two into one file makes the name
 * ambiguous.
 */
val Activity.text1: IconTextView? get() = (this as AndroidExtensionsBase).e(this, R.id.text1) as IconTextView?
val Fragment.text1: IconTextView? get() = (this as AndroidExtensionsBase).e(this, R.id.text1) as IconTextView?
val AndroidExtensionsBase.text1: IconTextView?
        get() = e(this, R.id.text1) as IconTextView?

/*
 * Gives typed, nullable access to llContainer and tvTitle. The AndroidExtensionsBase getters do
 * the lookup, and the Activity and Fragment getters cast themselves to that type and delegate to
 * them.
 */
package kotlinx.android.synthetic.main.item_home_special_rec

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val AndroidExtensionsBase.llContainer: LinearLayout?
    get() = e(this, R.id.llContainer) as LinearLayout?

val Activity.llContainer: LinearLayout?
    get() = (this as AndroidExtensionsBase).llContainer

/**
 * The cast throws ClassCastException if this Fragment does not implement AndroidExtensionsBase.
 */
val Fragment.llContainer: LinearLayout?
    get() = (this as AndroidExtensionsBase).llContainer

/**
 * A null result stays null, but a view of another class throws.
 */
val AndroidExtensionsBase.tvTitle: MediumBoldTextView?
    get() = e(this, R.id.tvTitle) as MediumBoldTextView?

val Activity.tvTitle: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).tvTitle

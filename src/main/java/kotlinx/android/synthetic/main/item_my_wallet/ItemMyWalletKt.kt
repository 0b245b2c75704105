/*
 * Types four views by ids from the mine module's R class, in the same pattern as the other
 * non-view files. Activity and Fragment receivers are cast to AndroidExtensionsBase before e is
 * called, and the cast fails for receivers that lack it.
 */
package kotlinx.android.synthetic.main.item_my_wallet

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

val Activity.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.ivIcon)

val Fragment.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivIcon)

/**
 * The name text1 also exists in the item_nearby_filter package, where it is a TextView using the
 * core module's id. The import alone decides which declaration, type and id a call site gets.
 */
val Activity.text1: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.text1)

val Fragment.text1: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.text1)

val Activity.tvAmount: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.tvAmount)

val Fragment.tvAmount: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAmount)

val Activity.tvDate: TextView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.tvDate)

val Fragment.tvDate: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDate)

/**
 * Use these when the receiver is statically an AndroidExtensionsBase; they skip the cast.
 */
val AndroidExtensionsBase.ivIcon: ImageView
    get() = e(this, R.id.ivIcon)

val AndroidExtensionsBase.text1: MediumBoldTextView
    get() = e(this, R.id.text1)

val AndroidExtensionsBase.tvAmount: MediumBoldTextView
    get() = e(this, R.id.tvAmount)

val AndroidExtensionsBase.tvDate: TextView
    get() = e(this, R.id.tvDate)

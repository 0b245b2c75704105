/*
 * Repeats the three-receiver pattern for the contract action row, with ids from the life module's
 * R. An Activity, Fragment or AndroidExtensionsBase reads a child by passing itself and the id to
 * e, then casting the result. Activity and Fragment receivers must also implement
 * AndroidExtensionsBase, or the first cast throws.
 */
package kotlinx.android.synthetic.main.item_contract_action

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The result is cast to the exact declared class, so a view of any other class at this id throws
 * instead of returning null.
 */
val Activity.clParent: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.clParent) as ConstraintLayout? }
val Fragment.clParent: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.clParent) as ConstraintLayout? }
val AndroidExtensionsBase.clParent: ConstraintLayout?
    get() = e(this, R.id.clParent) as ConstraintLayout?
val Activity.ivIcon: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ivIcon) as ImageView? }
val Fragment.ivIcon: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ivIcon) as ImageView? }
val AndroidExtensionsBase.ivIcon: ImageView?
    get() = e(this, R.id.ivIcon) as ImageView?
val Activity.tvContent: BltTextView?
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvContent) as BltTextView? }
val Fragment.tvContent: BltTextView?
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvContent) as BltTextView? }
/**
 * tvContent and tvTitle are typed as the component module's own text views, so the views found at
 * these ids must be of those classes.
 */
val AndroidExtensionsBase.tvContent: BltTextView?
    get() = e(this, R.id.tvContent) as BltTextView?
val Activity.tvTitle: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTitle) as MediumBoldTextView? }
val Fragment.tvTitle: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTitle) as MediumBoldTextView? }
val AndroidExtensionsBase.tvTitle: MediumBoldTextView?
    get() = e(this, R.id.tvTitle) as MediumBoldTextView?

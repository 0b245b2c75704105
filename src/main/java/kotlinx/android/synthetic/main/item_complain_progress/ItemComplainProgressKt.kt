/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers one nullable property per child of
 * the complaint progress row, using ids from the mine module's R. Each property takes the receiver
 * as an AndroidExtensionsBase, passes it and the id to its e, and casts the result to the view's
 * class. The three forms of each id differ only in the first cast, so the Activity and Fragment
 * forms work only on classes that also implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_complain_progress

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.minemodule.R

val Activity.clContainer: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.clContainer) as ConstraintLayout? }
/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException here, before
 * e is called.
 */
val Fragment.clContainer: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.clContainer) as ConstraintLayout? }
/**
 * The nullable cast lets a null result through but throws if e returns a view of a different
 * class.
 */
val AndroidExtensionsBase.clContainer: ConstraintLayout?
    get() = e(this, R.id.clContainer) as ConstraintLayout?
val Activity.ivProgress: CircleImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<CircleImageView>(it, R.id.ivProgress) as CircleImageView? }
val Fragment.ivProgress: CircleImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<CircleImageView>(it, R.id.ivProgress) as CircleImageView? }
val AndroidExtensionsBase.ivProgress: CircleImageView?
    get() = e(this, R.id.ivProgress) as CircleImageView?
val Activity.ivProgressArrow: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivProgressArrow) as ImageView? }
val Fragment.ivProgressArrow: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivProgressArrow) as ImageView? }
val AndroidExtensionsBase.ivProgressArrow: ImageView?
    get() = e(this, R.id.ivProgressArrow) as ImageView?
val Activity.tvDesc: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvDesc) as TextView? }
val Fragment.tvDesc: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvDesc) as TextView? }
val AndroidExtensionsBase.tvDesc: TextView?
    get() = e(this, R.id.tvDesc) as TextView?

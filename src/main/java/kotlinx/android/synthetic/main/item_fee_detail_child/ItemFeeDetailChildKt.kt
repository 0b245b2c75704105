/*
 * Lookups for the six children of the fee detail child layout, an edit icon, a fee container and
 * four text fields, each offered in three forms. Fragment and Activity forms cast the receiver to
 * AndroidExtensionsBase and, inside run, pass that object and the lifemodule id to e; the
 * AndroidExtensionsBase forms call e directly. Every form then casts the result to the nullable
 * widget type, so the forms for one id differ only in how they reach e.
 */
package kotlinx.android.synthetic.main.item_fee_detail_child

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Inside run, this is the AndroidExtensionsBase cast of the Fragment, which is what e receives.
 * That cast throws ClassCastException if the Fragment does not implement AndroidExtensionsBase.
 * The final cast passes null but throws if the view under iv_able_edit is not an ImageView.
 * Changing a widget type in the layout means changing both the type argument and the cast here.
 */
public inline fun Fragment.findIvAbleEdit(): ImageView? = (this as AndroidExtensionsBase).run { e<ImageView>(this, R.id.iv_able_edit) }
    as ImageView?

public inline fun Activity.findIvAbleEdit(): ImageView? = (this as AndroidExtensionsBase).run { e<ImageView>(this, R.id.iv_able_edit) }
    as ImageView?

public inline fun Fragment.findLlFee(): LinearLayout? = (this as AndroidExtensionsBase).run { e<LinearLayout>(this, R.id.ll_fee) }
    as LinearLayout?

public inline fun Activity.findLlFee(): LinearLayout? = (this as AndroidExtensionsBase).run { e<LinearLayout>(this, R.id.ll_fee) }
    as LinearLayout?

public inline fun Fragment.findTvFee(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_fee) }
    as TextView?

public inline fun Activity.findTvFee(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_fee) } as
    TextView?

public inline fun Fragment.findTvFeeDesc(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_fee_desc) }
    as TextView?

public inline fun Activity.findTvFeeDesc(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_fee_desc) }
    as TextView?

public inline fun Fragment.findTvFeeTitle(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_fee_title) }
    as TextView?

public inline fun Activity.findTvFeeTitle(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_fee_title) }
    as TextView?

public inline fun Fragment.findTvLeftFee(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_left_fee) }
    as TextView?

public inline fun Activity.findTvLeftFee(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_left_fee) }
    as TextView?

public inline fun AndroidExtensionsBase.findIvAbleEdit(): ImageView? = e(this, R.id.iv_able_edit)
    as ImageView?

public inline fun AndroidExtensionsBase.findLlFee(): LinearLayout? = e(this, R.id.ll_fee)
    as LinearLayout?

public inline fun AndroidExtensionsBase.findTvFee(): TextView? = e(this, R.id.tv_fee) as
    TextView?

public inline fun AndroidExtensionsBase.findTvFeeDesc(): TextView? = e(this, R.id.tv_fee_desc)
    as TextView?

public inline fun AndroidExtensionsBase.findTvFeeTitle(): TextView? = e(this, R.id.tv_fee_title)
    as TextView?

public inline fun AndroidExtensionsBase.findTvLeftFee(): TextView? = e(this, R.id.tv_left_fee)
    as TextView?

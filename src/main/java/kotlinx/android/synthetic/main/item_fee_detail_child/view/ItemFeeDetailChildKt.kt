/*
 * View-receiver versions of the fee detail child lookups, searching the given view and its
 * descendants with findViewById for lifemodule ids.
 */
package kotlinx.android.synthetic.main.item_fee_detail_child.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

/**
 * Returns null when no descendant has iv_able_edit; the cast throws ClassCastException when that
 * view is not an ImageView.
 */
public inline fun View.findIvAbleEdit(): ImageView? = findViewById<View>(R.id.iv_able_edit)
    as ImageView?

public inline fun View.findLlFee(): LinearLayout? = findViewById<View>(R.id.ll_fee) as
    LinearLayout?

public inline fun View.findTvFee(): TextView? = findViewById<View>(R.id.tv_fee) as TextView?

public inline fun View.findTvFeeDesc(): TextView? = findViewById<View>(R.id.tv_fee_desc)
    as TextView?

public inline fun View.findTvFeeTitle(): TextView? = findViewById<View>(R.id.tv_fee_title)
    as TextView?

public inline fun View.findTvLeftFee(): TextView? = findViewById<View>(R.id.tv_left_fee)
    as TextView?

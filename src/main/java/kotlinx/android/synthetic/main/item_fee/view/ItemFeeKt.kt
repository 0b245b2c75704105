/*
 * Finds children of the fee item layout under any View by id from the house module's R, cast to
 * their widget types.
 */
package kotlinx.android.synthetic.main.item_fee.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

/**
 * findViewById checks this view and its descendants; null passes the nullable cast, but a view of
 * another class under iv_pic throws ClassCastException.
 */
public inline fun View.findIvPic(): ImageView? = findViewById<View>(R.id.iv_pic) as
    ImageView?

public inline fun View.findLlParent(): LinearLayout? = findViewById<View>(R.id.ll_parent)
    as LinearLayout?

public inline fun View.findTvHouseRent(): TextView? = findViewById<View>(R.id.tv_house_rent)
    as TextView?

public inline fun View.findTvTitle(): TextView? = findViewById<View>(R.id.tv_title) as
    TextView?

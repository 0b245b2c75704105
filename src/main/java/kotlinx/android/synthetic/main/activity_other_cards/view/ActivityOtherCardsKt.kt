/*
 * Gives any View a getter for each id of the activity_other_cards set by calling
 * View.findViewById. That call searches the view and its descendants and returns null when no
 * match exists. No AndroidExtensionsBase is involved, so these getters work on any inflated root,
 * and each call searches again.
 */
package kotlinx.android.synthetic.main.activity_other_cards.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The return type forces a checked cast. A view of another class under this id throws
 * ClassCastException instead of returning null.
 */
public fun View.getIv_master(): SimpleDraweeView? {
    return findViewById<SimpleDraweeView>(R.id.iv_master)
}

public fun View.getIv_img3(): ImageView? {
    return findViewById<ImageView>(R.id.iv_img3)
}

public fun View.getTv_add_credentials_front(): TextView? {
    return findViewById<TextView>(R.id.tv_add_credentials_front)
}

public fun View.getTv_add_credentials_front_tip(): TextView? {
    return findViewById<TextView>(R.id.tv_add_credentials_front_tip)
}

public fun View.getIv_idcard_hold(): SimpleDraweeView? {
    return findViewById<SimpleDraweeView>(R.id.iv_idcard_hold)
}

public fun View.getTv_add_credentials_hold(): TextView? {
    return findViewById<TextView>(R.id.tv_add_credentials_hold)
}

public fun View.getLl_hold(): ConstraintLayout? {
    return findViewById<ConstraintLayout>(R.id.ll_hold)
}

public fun View.getShenfen_content(): LinearLayout? {
    return findViewById<LinearLayout>(R.id.shenfen_content)
}

public fun View.getTv_commit(): TextView? {
    return findViewById<TextView>(R.id.tv_commit)
}

public fun View.getIv_dele1(): ImageView? {
    return findViewById<ImageView>(R.id.iv_dele1)
}

public fun View.getIv_dele2(): ImageView? {
    return findViewById<ImageView>(R.id.iv_dele2)
}

/**
 * A null result here only means tool_bar is not under this View. Calling this on a child view
 * misses siblings and ancestors.
 */
public fun View.getTool_bar(): SimpleToolbar? {
    return findViewById<SimpleToolbar>(R.id.tool_bar)
}

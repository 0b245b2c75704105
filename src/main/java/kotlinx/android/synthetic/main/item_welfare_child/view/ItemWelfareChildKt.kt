/*
 * Gives any View typed getters for the views of the welfare child item layout, each found by
 * resource ID through findViewById on the receiver. Nothing is stored, so every access searches
 * the receiver's subtree again. When no view under the receiver has that ID, findViewById returns
 * null.
 */
package kotlinx.android.synthetic.main.item_welfare_child.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

/**
 * Typed as BltTextView, so the view under this ID must be that class or a subclass, or a
 * ClassCastException follows.
 */
public val View.btv_run_lottery_num
    get() = findViewById<BltTextView>(R.id.btv_run_lottery_num)

public val View.cl_welfare_child_content
    get() = findViewById<ConstraintLayout>(R.id.cl_welfare_child_content)

/**
 * Typed as plain View, so any view class under this ID works.
 */
public val View.divider
    get() = findViewById<View>(R.id.divider)

public val View.ll_activity_info
    get() = findViewById<LinearLayout>(R.id.ll_activity_info)

public val View.sdv_welfare_img
    get() = findViewById<SimpleDraweeView>(R.id.sdv_welfare_img)

public val View.tv_activity_join_num
    get() = findViewById<TextView>(R.id.tv_activity_join_num)

public val View.tv_activity_status
    get() = findViewById<BltTextView>(R.id.tv_activity_status)

public val View.tv_left_desc
    get() = findViewById<TextView>(R.id.tv_left_desc)

public val View.tv_right_desc
    get() = findViewById<TextView>(R.id.tv_right_desc)

public val View.tv_run_lottery_time
    get() = findViewById<TextView>(R.id.tv_run_lottery_time)

public val View.tv_welfare_desc
    get() = findViewById<TextView>(R.id.tv_welfare_desc)

public val View.tv_welfare_img_desc
    get() = findViewById<TextView>(R.id.tv_welfare_img_desc)

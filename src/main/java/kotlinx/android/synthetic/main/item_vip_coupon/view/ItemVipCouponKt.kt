/*
 * Gives any View typed properties for the children of the vip coupon item layout, so code holding
 * an item's root view can read them by name. Each getter calls findViewById on every access and
 * keeps nothing between reads. The cast throws if the id is not found under that view or belongs
 * to another widget type.
 */
package kotlinx.android.synthetic.main.item_vip_coupon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.minemodule.R

public val View.iv_sel: ImageView
    public get() = findViewById(R.id.iv_sel) as ImageView

public val View.iv_status: ImageView
    public get() = findViewById(R.id.iv_status) as ImageView

public val View.tv_term_validity: TextView
    public get() = findViewById(R.id.tv_term_validity) as TextView

public val View.tv_rmb_unit: TextView
    public get() = findViewById(R.id.tv_rmb_unit) as TextView

public val View.tv_amount: TextView
    public get() = findViewById(R.id.tv_amount) as TextView

public val View.tv_explain: TextView
    public get() = findViewById(R.id.tv_explain) as TextView

public val View.cl_parent: ConstraintLayout
    public get() = findViewById(R.id.cl_parent) as ConstraintLayout

public val View.view_line: View
    public get() = findViewById(R.id.view_line)

public val View.tv_title: TextView
    public get() = findViewById(R.id.tv_title) as TextView

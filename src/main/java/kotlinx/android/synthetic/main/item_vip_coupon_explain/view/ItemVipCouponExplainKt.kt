/*
 * Gives a View receiver the same three explain-layout properties as the host-based accessors, for
 * use on an item's root view. Each read runs findViewById again, and the cast throws when the id
 * is missing.
 */
package kotlinx.android.synthetic.main.item_vip_coupon_explain.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.minemodule.R

public val View.cl_parent: ConstraintLayout
    public get() = findViewById(R.id.cl_parent) as ConstraintLayout

public val View.tv_label_num: TextView
    public get() = findViewById(R.id.tv_label_num) as TextView

public val View.tv_rule_content: TextView
    public get() = findViewById(R.id.tv_rule_content) as TextView

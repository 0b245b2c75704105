/*
 * Gives any View typed, read-only properties for the child views of the repair-order feedback
 * item, each found by an id from the life module's R class. Every getter has no backing field, so
 * each read calls findViewById again and searches the receiver's subtree. Keep the result in a
 * local variable when you use it several times in a row.
 */
package kotlinx.android.synthetic.main.item_repair_order_feedback.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.lifemodule.R

/**
 * No type is declared, so the result is a platform type. findViewById returns null when the
 * receiver's subtree has no view with this id, and Kotlin adds no null check at this property.
 */
public val View.cl_repair_order_eval
    get() = findViewById<ConstraintLayout>(R.id.cl_repair_order_eval)

public val View.ctv_has_charge
    get() = findViewById<CheckedTextView>(R.id.ctv_has_charge)

public val View.ctv_has_repair
    get() = findViewById<CheckedTextView>(R.id.ctv_has_repair)

public val View.ctv_not_charge
    get() = findViewById<CheckedTextView>(R.id.ctv_not_charge)

public val View.ctv_not_repair
    get() = findViewById<CheckedTextView>(R.id.ctv_not_repair)

public val View.ctv_repair_bad
    get() = findViewById<CheckedTextView>(R.id.ctv_repair_bad)

public val View.ctv_repair_fine
    get() = findViewById<CheckedTextView>(R.id.ctv_repair_fine)

public val View.divider
    get() = findViewById<View>(R.id.divider)

public val View.et_input_charge
    get() = findViewById<EditText>(R.id.et_input_charge)

public val View.ll_input_charge
    get() = findViewById<LinearLayout>(R.id.ll_input_charge)

public val View.rb_service_attitude
    get() = findViewById<RatingBar>(R.id.rb_service_attitude)

public val View.tv_eval_tip
    get() = findViewById<TextView>(R.id.tv_eval_tip)

public val View.tv_repair_content_title
    get() = findViewById<TextView>(R.id.tv_repair_content_title)

public val View.tv_repair_desc
    get() = findViewById<TextView>(R.id.tv_repair_desc)

public val View.tv_repair_time
    get() = findViewById<TextView>(R.id.tv_repair_time)

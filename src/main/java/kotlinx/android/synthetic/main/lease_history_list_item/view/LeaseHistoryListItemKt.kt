/*
 * Gives any View the same ten lease history item accessors, each calling findViewById with an id
 * from the life module's R on that view and its descendants. Unlike the Activity and Fragment
 * versions, these need no AndroidExtensionsBase, and every read repeats the search.
 */
package kotlinx.android.synthetic.main.lease_history_list_item.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.lifemodule.R

public val View.lease_main_info_ll: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.lease_main_info_ll)

public val View.ll_evaluate: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.ll_evaluate)

public val View.tv_subdistrict_name: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tv_subdistrict_name)

public val View.tv_subdistrict_address: TextView?
    get() = findViewById<TextView>(R.id.tv_subdistrict_address)

public val View.view_line: View?
    get() = findViewById<View>(R.id.view_line)

public val View.rb_household_facility: RatingBar?
    get() = findViewById<RatingBar>(R.id.rb_household_facility)

public val View.tv_check_detail: TextView?
    get() = findViewById<TextView>(R.id.tv_check_detail)

public val View.transferhouse_et_publishWord: EditText?
    get() = findViewById<EditText>(R.id.transferhouse_et_publishWord)

public val View.tv_evaluate: TextView?
    get() = findViewById<TextView>(R.id.tv_evaluate)

/**
 * Returns null when no view in the subtree carries this id, for example when it is called on a
 * view inflated from another layout.
 */
public val View.lease_history_bottom: View?
    get() = findViewById<View>(R.id.lease_history_bottom)

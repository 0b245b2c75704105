/*
 * Exposes the views of the contract-change screen as extension properties on any View, each
 * resolving its id from the life module's R class. Every read calls findViewById on the receiver,
 * which searches the receiver and its descendants. Nothing is cached, so each access repeats the
 * search. When the receiver's subtree lacks the id the property is null, and because the result
 * has a platform type a caller can dereference it and get a NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_initiative_change_contract.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.fl_house_info
    get() = findViewById<FrameLayout>(R.id.fl_house_info)

public val View.tv_subdistrict_name
    get() = findViewById<TextView>(R.id.tv_subdistrict_name)

public val View.tv_subdistrict_address
    get() = findViewById<TextView>(R.id.tv_subdistrict_address)

/**
 * The scroll view and the linear layout below are looked up independently, so reading one never
 * resolves or stores the other.
 */
public val View.contract_change_content
    get() = findViewById<NestedScrollView>(R.id.contract_change_content)

public val View.ll_contract_change_content
    get() = findViewById<LinearLayout>(R.id.ll_contract_change_content)

public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.btv_contact_landlord
    get() = findViewById<BltTextView>(R.id.btv_contact_landlord)

public val View.cl_step_progress
    get() = findViewById<ConstraintLayout>(R.id.cl_step_progress)

public val View.iv_step_one
    get() = findViewById<ImageView>(R.id.iv_step_one)

public val View.btv_step_one
    get() = findViewById<BltTextView>(R.id.btv_step_one)

public val View.iv_step_two
    get() = findViewById<ImageView>(R.id.iv_step_two)

public val View.btv_step_two
    get() = findViewById<BltTextView>(R.id.btv_step_two)

public val View.btv_step_three
    get() = findViewById<BltTextView>(R.id.btv_step_three)

/**
 * This one uses camelCase instead of snake_case but is looked up the same way, against
 * R.id.llBottomButtons.
 */
public val View.llBottomButtons
    get() = findViewById<LinearLayout>(R.id.llBottomButtons)

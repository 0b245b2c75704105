/*
 * Gives any View typed getters for fourteen ids. Each getter calls findViewById on the receiver
 * with one R.id constant and returns the match as a fixed widget class. The getters share no state
 * and need no call order. Each call searches the view tree again, so a caller that uses a widget
 * often should keep the returned reference.
 */
package kotlinx.android.synthetic.main.activity_agreement_person_info.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * NOTHING_TO_INLINE is silenced because these inline functions only wrap a call and take no
 * lambda. EXTENSION_SHADOWED_BY_MEMBER lets an extension keep a name that a member with the same
 * signature would hide.
 */
@Suppress(
  "NOTHING_TO_INLINE",
  "EXTENSION_SHADOWED_BY_MEMBER"
)

/**
 * findViewById searches the receiver and its descendants. If nothing matches it yields null, which
 * the non-null Button return type rejects at runtime. A view of another class under btn_sign makes
 * the call throw instead of returning.
 */
public inline fun View.getBtnSign(): Button =
    findViewById<Button>(R.id.btn_sign)

public inline fun View.getClSign(): ConstraintLayout =
    findViewById<ConstraintLayout>(R.id.cl_sign)

public inline fun View.getDividerOne(): View =
    findViewById<View>(R.id.divider_one)

public inline fun View.getDividerTwo(): View =
    findViewById<View>(R.id.divider_two)

public inline fun View.getEtAccount(): EditText =
    findViewById<EditText>(R.id.et_account)

public inline fun View.getEtAccountBank(): EditText =
    findViewById<EditText>(R.id.et_account_bank)

public inline fun View.getEtAccountName(): EditText =
    findViewById<EditText>(R.id.et_account_name)

/**
 * The spelling ll_acconut must match the constant in R, so renaming only one side breaks the
 * build.
 */
public inline fun View.getLlAcconut(): LinearLayout =
    findViewById<LinearLayout>(R.id.ll_acconut)

public inline fun View.getLlAcconutBank(): LinearLayout =
    findViewById<LinearLayout>(R.id.ll_acconut_bank)

public inline fun View.getLlAcconutName(): LinearLayout =
    findViewById<LinearLayout>(R.id.ll_acconut_name)

public inline fun View.getLlAgreementOverdue(): LinearLayout =
    findViewById<LinearLayout>(R.id.ll_agreement_overdue)

public inline fun View.getToolBar(): SimpleToolbar =
    findViewById<SimpleToolbar>(R.id.tool_bar)

public inline fun View.getTvAddInfo(): TextView =
    findViewById<TextView>(R.id.tv_add_info)

public inline fun View.getTvTip(): TextView =
    findViewById<TextView>(R.id.tv_tip)

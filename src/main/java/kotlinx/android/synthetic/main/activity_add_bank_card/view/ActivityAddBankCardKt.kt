/*
 * Typed lookups for the add-bank-card views, each an extension on View that calls findViewById
 * with one id from the mine module's R class and so searches only the receiver and its
 * descendants. Any view whose subtree holds the layout works as receiver, and an absent id yields
 * null instead of throwing.
 */
package kotlinx.android.synthetic.main.activity_add_bank_card.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public fun View.findToolBar(): SimpleToolbar? = findViewById(R.id.tool_bar)

public fun View.findTvCardName(): TextView? = findViewById(R.id.tvCardName)

public fun View.findTvCardType(): TextView? = findViewById(R.id.tvCardType)

public fun View.findEtName(): EditText? = findViewById(R.id.et_name)

public fun View.findEtIdentityNum(): EditText? = findViewById(R.id.et_identity_num)

public fun View.findEtCardNum(): EditText? = findViewById(R.id.et_card_num)

public fun View.findTvCardTypeName(): TextView? = findViewById(R.id.tv_card_type_name)

public fun View.findEtPhoneNum(): EditText? = findViewById(R.id.et_phone_num)

public fun View.findTvBankBranch(): TextView? = findViewById(R.id.tv_bank_branch)

public fun View.findLlAddTips(): LinearLayout? = findViewById(R.id.ll_add_tips)

/**
 * The id tv_commit is read as a Button, so a view of another class under that id makes the call
 * throw ClassCastException rather than return null.
 */
public fun View.findTvCommit(): Button? = findViewById(R.id.tv_commit)

public fun View.findClChoiceType(): ConstraintLayout? = findViewById(R.id.cl_choice_type)

public fun View.findIvCardTypeArrow(): ImageView? = findViewById(R.id.ivCardTypeArrow)

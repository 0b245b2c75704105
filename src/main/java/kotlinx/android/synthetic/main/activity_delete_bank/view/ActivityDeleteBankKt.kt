/*
 * Lets any View expose the activity_delete_bank layout's children as typed properties. Each access
 * runs findViewById on the receiver, which searches it and its descendants, using ids from the
 * mine module's R.
 */
package kotlinx.android.synthetic.main.activity_delete_bank.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.card_type: LinearLayout
    get() = findViewById(R.id.card_type)

public val View.card_type_tv: TextView
    get() = findViewById(R.id.card_type_tv)

public val View.edit_bankinfo: TextView
    get() = findViewById(R.id.edit_bankinfo)

public val View.iv_bank: SimpleDraweeView
    get() = findViewById(R.id.iv_bank)

public val View.ll_bank: LinearLayout
    get() = findViewById(R.id.ll_bank)

public val View.paytype_name: LinearLayout
    get() = findViewById(R.id.paytype_name)

/**
 * tool_bar also exists with a View receiver in other view packages, and importing two of them into
 * one file makes the call ambiguous.
 */
public val View.tool_bar: SimpleToolbar
    get() = findViewById(R.id.tool_bar)

public val View.tv_desc: TextView
    get() = findViewById(R.id.tv_desc)

public val View.tv_name: TextView
    get() = findViewById(R.id.tv_name)

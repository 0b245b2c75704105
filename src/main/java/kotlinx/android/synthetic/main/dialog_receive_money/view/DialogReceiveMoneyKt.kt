/*
 * Eight View-receiver lookups for the dialog_receive_money layout, each calling findViewById on
 * every read.
 */
package kotlinx.android.synthetic.main.dialog_receive_money.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The type is inferred from findViewById, a platform type, so Kotlin does not force a null check
 * even though a missing id gives null.
 */
public val View.btnCancle
  get() = findViewById<Button>(R.id.btn_cancle)

public val View.btnSure
  get() = findViewById<Button>(R.id.btn_sure)

public val View.edtMoney
  get() = findViewById<EditText>(R.id.edt_money)

public val View.llMoney
  get() = findViewById<LinearLayout>(R.id.ll_money)

public val View.llReceiveTip
  get() = findViewById<LinearLayout>(R.id.ll_receive_tip)

public val View.tvNum
  get() = findViewById<TextView>(R.id.tv_num)

public val View.tvTitle
  get() = findViewById<TextView>(R.id.tv_title)

public val View.vDivider
  get() = findViewById<View>(R.id.v_divider)

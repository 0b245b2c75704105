/*
 * Adds nullable View properties for the widgets of a bank card list row. Each getter calls
 * findViewById with the matching mine-module id on every read and keeps no cached result.
 */
package kotlinx.android.synthetic.main.item_bank_card_manage.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.MyCheckBox
import com.bradevik.elvalio.minemodule.R

/**
 * Null when neither this view nor any of its descendants carries this id.
 */
val View.clBankCard: ConstraintLayout?
  get() = findViewById(R.id.clBankCard)

val View.clEdit: ConstraintLayout?
  get() = findViewById(R.id.clEdit)

val View.clUnbind: ConstraintLayout?
  get() = findViewById(R.id.clUnbind)

val View.flBank: FrameLayout?
  get() = findViewById(R.id.flBank)

val View.ivBank: ImageView?
  get() = findViewById(R.id.ivBank)

val View.ivBankLogo: ImageView?
  get() = findViewById(R.id.ivBankLogo)

val View.llEdit: LinearLayout?
  get() = findViewById(R.id.llEdit)

/**
 * The declared type is the component module's MyCheckBox, so a view of another class under this id
 * fails the cast.
 */
val View.mrb_bank: MyCheckBox?
  get() = findViewById(R.id.mrb_bank)

val View.tvBankName: TextView?
  get() = findViewById(R.id.tvBankName)

val View.tvDec: TextView?
  get() = findViewById(R.id.tvDec)

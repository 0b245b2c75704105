/*
 * Resolves tvBankName under any View with findViewById, using the same mine-module id as the bank
 * card row.
 */
package kotlinx.android.synthetic.main.item_bank_card_manage_add.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

val View.tvBankName: TextView?
  get() = findViewById(R.id.tvBankName)

/*
 * Finds the lottery rule item's two views on any View by id with findViewById, repeating the
 * search on each read.
 */
@file:JvmName("ItemLotteryRuleKt")

package kotlinx.android.synthetic.main.item_lottery_rule.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public inline val View.tvContent
  get() = findViewById<TextView>(R.id.tvContent)

public inline val View.tvNo
  get() = findViewById<BltTextView>(R.id.tvNo)

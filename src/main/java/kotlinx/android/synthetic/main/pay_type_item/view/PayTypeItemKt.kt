/*
 * Offers the same eight pay_type_item lookups as extensions on any View, calling findViewById
 * directly instead of going through AndroidExtensionsBase, so they work on a view inflated from
 * that layout.
 */
package kotlinx.android.synthetic.main.pay_type_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.MyCheckBox
import com.bradevik.elvalio.minemodule.R

/**
 * findViewById searches this view and its descendants and returns null when none carries the id.
 */
public fun View.findCardType() = findViewById<LinearLayout>(R.id.card_type)


public fun View.findCardTypeTv() = findViewById<TextView>(R.id.card_type_tv)


public fun View.findIvBank() = findViewById<SimpleDraweeView>(R.id.iv_bank)


public fun View.findLlBank() = findViewById<LinearLayout>(R.id.ll_bank)


public fun View.findMrbBank() = findViewById<MyCheckBox>(R.id.mrb_bank)


public fun View.findPaytypeName() = findViewById<LinearLayout>(R.id.paytype_name)


public fun View.findTvDec() = findViewById<TextView>(R.id.tv_dec)


public fun View.findTvName() = findViewById<TextView>(R.id.tv_name)

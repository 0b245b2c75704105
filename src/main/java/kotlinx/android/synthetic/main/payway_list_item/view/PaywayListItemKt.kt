/*
 * Exposes the same eleven payway list item ids as extension properties on a plain View. Each
 * getter calls findViewById on every read and returns null when neither the view nor any
 * descendant carries the id.
 */
package kotlinx.android.synthetic.main.payway_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.coremodule.R

public val View.default_bank
    get() = findViewById<TextView>(R.id.default_bank)

public val View.default_bank_des
    get() = findViewById<TextView>(R.id.default_bank_des)

public val View.default_bank_ll
    get() = findViewById<LinearLayout>(R.id.default_bank_ll)

public val View.iv_recommend_pay_method
    get() = findViewById<ImageView>(R.id.iv_recommend_pay_method)

public val View.iv_unionpay_icon
    get() = findViewById<ImageView>(R.id.iv_unionpay_icon)

public val View.pay_method_deal
    get() = findViewById<LinearLayout>(R.id.pay_method_deal)

/**
 * Typed as plain View, so whatever view carries pay_method_line is returned without narrowing.
 */
public val View.pay_method_line
    get() = findViewById<View>(R.id.pay_method_line)

public val View.pay_method_memo
    get() = findViewById<TextView>(R.id.pay_method_memo)

public val View.pay_way_list_check
    get() = findViewById<ImageView>(R.id.pay_way_list_check)

public val View.pay_way_list_icon
    get() = findViewById<SimpleDraweeView>(R.id.pay_way_list_icon)

public val View.pay_way_list_name
    get() = findViewById<TextView>(R.id.pay_way_list_name)

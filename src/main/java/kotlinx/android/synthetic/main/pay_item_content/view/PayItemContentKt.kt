/*
 * Extension properties on any View that look up the pay item's image, divider and text views by
 * their R.id each time they are read; nothing is stored, so repeated reads search the view tree
 * again.
 */
package kotlinx.android.synthetic.main.pay_item_content.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

val View.ivPayItemDelete
    get() = findViewById<ImageView>(R.id.iv_pay_item_delete)

val View.payItemDivider
    get() = findViewById<View>(R.id.pay_item_divider)

val View.tvPayItemDetail
    get() = findViewById<TextView>(R.id.tv_pay_item_detail)

val View.tvPayItemMoney
    get() = findViewById<TextView>(R.id.tv_pay_item_money)

val View.tvPayItemName
    get() = findViewById<TextView>(R.id.tv_pay_item_name)

/*
 * Provides View-receiver getters for the same eight widgets as this layout's Activity and Fragment
 * getters, for use when only an inflated View is at hand. Each access runs findViewById on the
 * receiver and its descendants, with no cache and no AndroidExtensionsBase needed.
 */
package kotlinx.android.synthetic.main.activity_confirm_contract_detail.view

import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val View.cb_sure_book: CheckBox
    get() = findViewById<CheckBox>(R.id.cb_sure_book)

val View.confirm_contract_scroller: ScrollView
    get() = findViewById<ScrollView>(R.id.confirm_contract_scroller)

val View.sure_book_ll: FlexboxLayout
    get() = findViewById<FlexboxLayout>(R.id.sure_book_ll)

val View.sure_book_rl: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.sure_book_rl)

val View.tool_bar: SimpleToolbar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tv_confirm_pay: TextView
    get() = findViewById<TextView>(R.id.tv_confirm_pay)

val View.tv_refresh: TextView
    get() = findViewById<TextView>(R.id.tv_refresh)

val View.tv_sure_book: TextView
    get() = findViewById<TextView>(R.id.tv_sure_book)

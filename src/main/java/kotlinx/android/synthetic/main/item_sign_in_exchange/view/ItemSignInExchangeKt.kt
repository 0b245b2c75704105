/*
 * Gives any View typed read-only properties for the children of an item_sign_in_exchange row. Each
 * one runs findViewById under that view on every read and caches nothing, so repeated reads repeat
 * the subtree search.
 */
package kotlinx.android.synthetic.main.item_sign_in_exchange.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

// item_sign_in_exchange.xml
val View.exchange_history_amount: TextView
    get() = findViewById(R.id.exchange_history_amount)


val View.exchange_history_desc: TextView
    get() = findViewById(R.id.exchange_history_desc)


val View.exchange_history_icon: SimpleDraweeView
    get() = findViewById(R.id.exchange_history_icon)


val View.exchange_history_status: TextView
    get() = findViewById(R.id.exchange_history_status)


val View.exchange_history_title: TextView
    get() = findViewById(R.id.exchange_history_title)

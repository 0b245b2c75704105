/*
 * Gives any View, such as an item's root, findViewById properties for the same publicity widgets.
 * This serves code that holds only a View, not an Activity or Fragment. Each read searches the
 * receiver's hierarchy anew and casts the result to the declared type.
 */
package kotlinx.android.synthetic.main.recycle_item_complains_publicity.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.bradevik.elvalio.minemodule.R

val View.view_divider2: View
    get() = findViewById(R.id.view_divider2)
val View.tv_complaints_content: TextView
    get() = findViewById(R.id.tv_complaints_content)
val View.tv_complaints_content_title: TextView
    get() = findViewById(R.id.tv_complaints_content_title)
val View.tv_name: TextView
    get() = findViewById(R.id.tv_name)
val View.tv_time: TextView
    get() = findViewById(R.id.tv_time)
val View.tv_deal_result: TextView
    get() = findViewById(R.id.tv_deal_result)
val View.group_result: Group
    get() = findViewById(R.id.group_result)
val View.tv_deal_result_title: TextView
    get() = findViewById(R.id.tv_deal_result_title)
val View.view_divider1: View
    get() = findViewById(R.id.view_divider1)

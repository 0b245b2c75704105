/*
 * Exposes the same six ids as typed View extension properties for an inflated view. Each access
 * calls findViewById with the widget type as type argument and caches nothing.
 */
package kotlinx.android.synthetic.main.transfer_recode_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.transferhouse_recode_item_iv_point: ImageView
    get() {
        // findViewById checks this view and its descendants and yields null when none has the id.
        return findViewById<ImageView>(R.id.transferhouse_recode_item_iv_point)
    }

public val View.transferhouse_recode_item_ll_timeline: LinearLayout
    get() {
        return findViewById<LinearLayout>(R.id.transferhouse_recode_item_ll_timeline)
    }

public val View.transferhouse_recode_item_tv_date: TextView
    get() {
        return findViewById<TextView>(R.id.transferhouse_recode_item_tv_date)
    }

public val View.transferhouse_recode_item_tv_detail: TextView
    get() {
        return findViewById<TextView>(R.id.transferhouse_recode_item_tv_detail)
    }

public val View.transferhouse_recode_item_tv_title: TextView
    get() {
        return findViewById<TextView>(R.id.transferhouse_recode_item_tv_title)
    }

public val View.transferhouse_recode_tv_item_time: TextView
    get() {
        // Each access repeats the search through the view tree, because no result is held between
        // calls.
        return findViewById<TextView>(R.id.transferhouse_recode_tv_item_time)
    }

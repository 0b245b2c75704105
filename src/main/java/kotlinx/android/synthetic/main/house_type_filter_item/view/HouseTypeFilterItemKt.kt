/*
 * Gives the filter item's three ids as View extensions backed by findViewById, for use on an
 * inflated row. Each read searches the view tree again.
 */
package kotlinx.android.synthetic.main.house_type_filter_item.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.filter_type_list_item_divider: View
    get() {
        return findViewById(R.id.filter_type_list_item_divider)
    }

public val View.filter_type_list_item_name: TextView
    get() {
        return findViewById(R.id.filter_type_list_item_name)
    }

public val View.tv_set: TextView
    get() {
        return findViewById(R.id.tv_set)
    }

/*
 * Gives the same six house search list item ids as extension properties on any View, such as an
 * inflated row. Each one calls View.findViewById, which searches the receiver and its descendants.
 */
package kotlinx.android.synthetic.main.house_search_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

public val View.iv_item_icon: ImageView
    get() {
        return findViewById(R.id.iv_item_icon)
    }

public val View.search_item_divider: View
    get() {
        return findViewById(R.id.search_item_divider)
    }

public val View.tv_house_number: TextView
    get() {
        return findViewById(R.id.tv_house_number)
    }

public val View.tv_item_content: TextView
    get() {
        return findViewById(R.id.tv_item_content)
    }

public val View.tv_item_type: TextView
    get() {
        return findViewById(R.id.tv_item_type)
    }

/**
 * Each read repeats the lookup, and nothing here caches the result.
 */
public val View.tv_search_rec: TextView
    get() {
        return findViewById(R.id.tv_search_rec)
    }

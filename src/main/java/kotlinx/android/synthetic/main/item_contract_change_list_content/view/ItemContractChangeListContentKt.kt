/*
 * Looks up the three numbered content TextViews beneath a given View with findViewById. That call
 * searches the view and its descendants and infers TextView as the result type.
 */
package kotlinx.android.synthetic.main.item_contract_change_list_content.view

import android.view.View
import android.widget.TextView

public inline val View.tv_content_one: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_one
        return findViewById(PROPERTY_KEY)
    }

public inline val View.tv_content_three: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_three
        return findViewById(PROPERTY_KEY)
    }

public inline val View.tv_content_two: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_two
        return findViewById(PROPERTY_KEY)
    }

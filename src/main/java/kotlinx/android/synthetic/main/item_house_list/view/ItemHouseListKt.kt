/*
 * Extension properties on any View that look up two LinearLayout children by coremodule id with
 * findViewById on each access, giving null when the id is absent.
 */
package kotlinx.android.synthetic.main.item_house_list.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.coremodule.R

public val View.ll_item_bottom_container: LinearLayout?
    get() = findViewById(R.id.ll_item_bottom_container) as LinearLayout?

public val View.ll_item_top_container: LinearLayout?
    get() = findViewById(R.id.ll_item_top_container) as LinearLayout?

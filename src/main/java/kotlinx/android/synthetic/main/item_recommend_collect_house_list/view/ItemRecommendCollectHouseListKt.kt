/*
 * Finds ll_item_top_container as a LinearLayout in a View's hierarchy, or null if it is absent.
 */
package kotlinx.android.synthetic.main.item_recommend_collect_house_list.view

import android.view.View
import android.widget.LinearLayout
import com.bradevik.elvalio.wishlistmodule.R

inline fun View.getLlItemTopContainerFromView(): LinearLayout? =
        this.findViewById<LinearLayout>(R.id.ll_item_top_container)

/*
 * Finds tv_rec_title as a TextView in a View's hierarchy, or null if it is absent.
 */
package kotlinx.android.synthetic.main.item_rec_tip.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

inline fun View.getTvRecTitleFromView(): TextView? =
        this.findViewById<TextView>(R.id.tv_rec_title)

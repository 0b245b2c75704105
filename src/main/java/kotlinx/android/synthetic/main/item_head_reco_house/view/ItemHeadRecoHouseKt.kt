/*
 * View extension that finds the title row by id under the receiver on each access.
 */
package kotlinx.android.synthetic.main.item_head_reco_house.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.wishlistmodule.R

public val View.collect_house_recom_title: LinearLayout
    get() = findViewById<LinearLayout>(R.id.collect_house_recom_title)

/*
 * View extensions for the same two ids. Each read resolves the id with findViewById below the
 * receiver.
 */
package kotlinx.android.synthetic.main.item_head_collect_tip.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bradevik.elvalio.wishlistmodule.R

public val View.collect_house_recom_tip_ll: LinearLayout
    get() = findViewById<LinearLayout>(R.id.collect_house_recom_tip_ll)

public val View.iv_find_house: ImageView
    get() = findViewById<ImageView>(R.id.iv_find_house)

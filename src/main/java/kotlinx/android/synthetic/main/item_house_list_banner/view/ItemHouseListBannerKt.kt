/*
 * View-based lookups for three ids, each a fresh findViewById search of the view's own hierarchy
 * that returns null on a miss and throws ClassCastException on a type mismatch.
 */
package kotlinx.android.synthetic.main.item_house_list_banner.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bradevik.elvalio.coremodule.R

public val View.iv_photo: ImageView?
    get() = findViewById(R.id.iv_photo) as ImageView?

public val View.ll_item_bottom_container: LinearLayout?
    get() = findViewById(R.id.ll_item_bottom_container) as LinearLayout?

public val View.ll_item_top_container: LinearLayout?
    get() = findViewById(R.id.ll_item_top_container) as LinearLayout?

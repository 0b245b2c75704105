/*
 * Looks up iv_icon and tv_content in this View or its descendants, using the housemodule R ids on
 * every access.
 */
package kotlinx.android.synthetic.main.recycle_item_search_label.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

public val View.iv_icon: ImageView
    inline get() = findViewById(R.id.iv_icon)

public val View.tv_content: TextView
    inline get() = findViewById(R.id.tv_content)

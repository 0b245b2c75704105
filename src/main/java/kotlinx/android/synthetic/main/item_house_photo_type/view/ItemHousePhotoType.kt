/*
 * Plain View extensions for the same two ids. They search the receiver and its descendants with
 * findViewById and yield null when nothing matches.
 */
package kotlinx.android.synthetic.main.item_house_photo_type.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public val View.tv_category_type: TextView?
    get() = findViewById(R.id.tv_category_type)

public val View.tv_indicator: BltTextView?
    get() = findViewById(R.id.tv_indicator)

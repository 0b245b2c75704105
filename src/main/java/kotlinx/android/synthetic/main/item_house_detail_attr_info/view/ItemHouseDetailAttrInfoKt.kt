/*
 * Gives the same four views for a View receiver by calling findViewById with the matching id on
 * each read, with tv_top_area typed as BltTextView.
 */
package kotlinx.android.synthetic.main.item_house_detail_attr_info.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public val View.cl_parent: ConstraintLayout
    get() = findViewById(R.id.cl_parent)

public val View.iv_cup: ImageView
    get() = findViewById(R.id.iv_cup)

public val View.tv_top_area: BltTextView
    get() = findViewById(R.id.tv_top_area)

public val View.view_line: View
    get() = findViewById(R.id.view_line)

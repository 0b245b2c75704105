/*
 * Mirrors the other-house layout's ids as View extensions, for code that holds the inflated layout
 * rather than an Activity or Fragment. Each inline getter calls findViewById on the receiver at
 * every read and keeps no reference, so each access searches the receiver's subtree again.
 */
package kotlinx.android.synthetic.main.layout_house_detail_other_house.view

import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.cl_fee_layout: ConstraintLayout
    inline get() = findViewById(R.id.cl_fee_layout)

public val View.lv_other_houses: NoScrollRecyclerView
    inline get() = findViewById(R.id.lv_other_houses)

public val View.space: Space
    inline get() = findViewById(R.id.space)

public val View.tv_check_all_house: BltTextView
    inline get() = findViewById(R.id.tv_check_all_house)

public val View.tv_title_other_house: MediumBoldTextView
    inline get() = findViewById(R.id.tv_title_other_house)

public val View.view_line: View
    inline get() = findViewById(R.id.view_line)

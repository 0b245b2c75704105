/*
 * Reads the same four views from any View by calling findViewById with their R.id on every access,
 * with no cast or cache; the search covers that view and its descendants.
 */
package kotlinx.android.synthetic.main.layout_house_detail_right.view

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val View.cl_renter_right: ConstraintLayout
    get() = findViewById(R.id.cl_renter_right)

val View.iv_protection: MediumBoldTextView
    get() = findViewById(R.id.iv_protection)

val View.ll_rights: LinearLayout
    get() = findViewById(R.id.ll_rights)

val View.space: View
    get() = findViewById(R.id.space)

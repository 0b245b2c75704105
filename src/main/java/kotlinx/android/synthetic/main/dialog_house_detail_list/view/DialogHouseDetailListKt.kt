/*
 * Exposes the house detail list dialog's views as extension properties on any View, so code
 * holding the dialog's root can reach the three tabs, their indicators and labels, and the houses
 * list by name. Each getter searches the receiver's subtree on every read and keeps no result.
 */
package kotlinx.android.synthetic.main.dialog_house_detail_list.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val View.llTab1: LinearLayout
    get() = findViewById(R.id.llTab1)

val View.llTab2: LinearLayout
    get() = findViewById(R.id.llTab2)

val View.llTab3: LinearLayout
    get() = findViewById(R.id.llTab3)

/**
 * A missing ID makes this read throw, because the declared type is non-null.
 */
val View.rvHouses: RecyclerView
    get() = findViewById(R.id.rvHouses)

val View.tvTabIndicator1: BLView
    get() = findViewById(R.id.tvTabIndicator1)

val View.tvTabIndicator2: BLView
    get() = findViewById(R.id.tvTabIndicator2)

val View.tvTabIndicator3: BLView
    get() = findViewById(R.id.tvTabIndicator3)

val View.tvTabText1: MediumBoldTextView
    get() = findViewById(R.id.tvTabText1)

val View.tvTabText2: MediumBoldTextView
    get() = findViewById(R.id.tvTabText2)

val View.tvTabText3: MediumBoldTextView
    get() = findViewById(R.id.tvTabText3)

/*
 * Gives any View typed, read-only shortcuts to the children of a house-list card layout, each
 * found by its R.id through findViewById on the receiver. Nothing is cached, so every property
 * read searches the receiver and its descendants again.
 */
package kotlinx.android.synthetic.main.part_house_list_card2.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver must be the inflated card or one of its ancestors, because the search only looks
 * downward from it.
 */
val View.ivIcon: ImageView
    get() = findViewById(R.id.ivIcon)

val View.llCard: BLLinearLayout
    get() = findViewById(R.id.llCard)

val View.llCardDetail: BLLinearLayout
    get() = findViewById(R.id.llCardDetail)

val View.llRentingHouses: LinearLayout
    get() = findViewById(R.id.llRentingHouses)

val View.rvHotHouses: NoScrollRecyclerView
    get() = findViewById(R.id.rvHotHouses)

val View.tvAveragePrice: MediumBoldTextView
    get() = findViewById(R.id.tvAveragePrice)

val View.tvConsult: BLTextView
    get() = findViewById(R.id.tvConsult)

val View.tvHouseNumber: MediumBoldTextView
    get() = findViewById(R.id.tvHouseNumber)

val View.tvLocation: MediumBoldTextView
    get() = findViewById(R.id.tvLocation)

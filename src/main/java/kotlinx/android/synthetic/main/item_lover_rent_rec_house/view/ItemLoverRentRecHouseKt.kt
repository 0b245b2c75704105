/*
 * Exposes four child views of the house item layout as extension properties on any View. Each
 * getter is an inlined findViewById on that view's subtree, so every read searches the view tree
 * again at the call site.
 */
package kotlinx.android.synthetic.main.item_lover_rent_rec_house.view

import android.view.View
import android.widget.TextView
import com.elvalio.baseui.widget.RoundedImageView
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

inline val View.clHouse: BLConstraintLayout
    get() = findViewById(R.id.clHouse)

inline val View.ivHouse: RoundedImageView
    get() = findViewById(R.id.ivHouse)

inline val View.tvHouseDesc: TextView
    get() = findViewById(R.id.tvHouseDesc)

inline val View.tvPrice: MediumBoldTextView
    get() = findViewById(R.id.tvPrice)

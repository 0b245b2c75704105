/*
 * Lets any View find its title text view by id, repeating the findViewById search on every read.
 */
package kotlinx.android.synthetic.main.item_map_navigation_title.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tvHouseRecommendTitle: MediumBoldTextView
    inline get() = findViewById(R.id.tvHouseRecommendTitle)

/*
 * Gives any View nullable, typed lookups for six ids from the house module's R class. Each getter
 * calls findViewById on the receiver at every read, with no caching, and yields null when neither
 * the view nor its descendants carry the id.
 */
package kotlinx.android.synthetic.main.view_stub_activity_special_house_detail.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.housemodule.R

public val View.simpleDraweeView: SimpleDraweeView?
    get() = findViewById<SimpleDraweeView>(R.id.simpleDraweeView)

public val View.tvHousesOfGoodLandlord: TextView?
    get() = findViewById<TextView>(R.id.tvHousesOfGoodLandlord)

public val View.tvNewHouses: TextView?
    get() = findViewById<TextView>(R.id.tvNewHouses)

public val View.viewIndicatorHousesOfGoodLandlord: View?
    get() = findViewById<View>(R.id.viewIndicatorHousesOfGoodLandlord)

public val View.viewIndicatorNewHouses: View?
    get() = findViewById<View>(R.id.viewIndicatorNewHouses)

/**
 * The property keeps the id's underscore spelling, so renaming the id means renaming this property
 * and its callers.
 */
public val View.view_divider: View?
    get() = findViewById<View>(R.id.view_divider)

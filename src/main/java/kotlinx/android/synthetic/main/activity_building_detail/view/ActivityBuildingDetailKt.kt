/*
 * Gives any View shorthand properties for the views of the building detail layout, each found by
 * its id from the house module's R. Every read calls findViewById again on the receiver and its
 * descendants, so nothing is stored. A missing id gives null, and since no type is declared, the
 * result has a platform type that Kotlin does not null-check.
 */
package kotlinx.android.synthetic.main.activity_building_detail.view

import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.housemodule.R

public val View.appbarLayout
    get() = findViewById<AppBarLayout>(R.id.appbarLayout)

public val View.clContainer
    get() = findViewById<ConstraintLayout>(R.id.clContainer)

public val View.collapseToolbar
    get() = findViewById<CollapsingToolbarLayout>(R.id.collapseToolbar)

/**
 * Typed only as View, so callers must cast it to reach anything specific to that view's class.
 */
public val View.header_building_detail
    get() = findViewById<View>(R.id.header_building_detail)

public val View.llBottomButtons
    get() = findViewById<LinearLayout>(R.id.llBottomButtons)

public val View.llCall
    get() = findViewById<BLLinearLayout>(R.id.llCall)

public val View.llConsult
    get() = findViewById<BLLinearLayout>(R.id.llConsult)

public val View.rvHouses
    get() = findViewById<RecyclerView>(R.id.rvHouses)

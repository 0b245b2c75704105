/*
 * Gives a View typed, nullable lookups for the widgets of the map cover layout, one extension per
 * id from the house module's resources. Each call is a plain findViewById over the receiver and
 * its descendants, so nothing is kept between calls and a repeated call searches the tree again.
 */
package kotlinx.android.synthetic.main.house_map_cover.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.housemodule.R

/**
 * Returns null when the receiver's subtree holds no view with this id. A view with the id but of
 * another class makes the typed lookup throw ClassCastException instead of returning null.
 */
public inline fun View.findHouseMapCover(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.house_map_cover)

public inline fun View.findClNearBy(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.cl_near_by)

public inline fun View.findClSubway(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.cl_subway)

public inline fun View.findIvNextStep(): ImageView? = findViewById<ImageView>(R.id.iv_next_step)

public inline fun View.findIvNextStepTwo(): ImageView? = findViewById<ImageView>(R.id.iv_next_step_two)

public inline fun View.findIvNearbyChooseOne(): ImageView? = findViewById<ImageView>(R.id.iv_nearby_choose_one)

public inline fun View.findIvSubwayChoose(): ImageView? = findViewById<ImageView>(R.id.iv_subway_choose)

public inline fun View.findIvSubwayChooseOne(): ImageView? = findViewById<ImageView>(R.id.iv_subway_choose_one)

public inline fun View.findIvArrowTwo(): ImageView? = findViewById<ImageView>(R.id.iv_arrow_two)

public inline fun View.findIvNearbyChoose(): ImageView? = findViewById<ImageView>(R.id.iv_nearby_choose)

public inline fun View.findIvArrowLeft(): ImageView? = findViewById<ImageView>(R.id.iv_arrow_left)

public inline fun View.findTvArrowTipTwo(): TextView? = findViewById<TextView>(R.id.tv_arrow_tip_two)

public inline fun View.findTvArrowTip(): TextView? = findViewById<TextView>(R.id.tv_arrow_tip)

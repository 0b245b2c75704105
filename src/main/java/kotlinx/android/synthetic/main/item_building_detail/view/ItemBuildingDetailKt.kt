/*
 * Extension functions on View that look up a building-detail row's rent, hire-way and icon views
 * with findViewById, returning null when the id is absent.
 */
package kotlinx.android.synthetic.main.item_building_detail.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public fun View.findMonthRent(): MediumBoldTextView? = this.findViewById(R.id.tvMonthRent) as MediumBoldTextView?

/**
 * 出租方式
 */
public fun View.findHireWay(): MediumBoldTextView? = this.findViewById(R.id.tvHireWay) as MediumBoldTextView?

public fun View.findIcon(): ImageView? = this.findViewById(R.id.icon) as ImageView?

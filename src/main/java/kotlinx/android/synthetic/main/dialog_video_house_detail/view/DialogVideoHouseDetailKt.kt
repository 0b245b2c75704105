/*
 * Offers the same six dialog ids on any View. Each read calls findViewById again, searching the
 * receiver and its descendants, and keeps no result between reads.
 */
package kotlinx.android.synthetic.main.dialog_video_house_detail.view

import android.view.View
import android.widget.TextView

import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.llHouseInfoTop: BLConstraintLayout
  @JvmName("getLlHouseInfoTop")
  get() = findViewById(R.id.llHouseInfoTop) as BLConstraintLayout

public val View.tvBook: BLTextView
  @JvmName("getTvBook")
  get() = findViewById(R.id.tvBook) as BLTextView

public val View.tvConsult: BLTextView
  @JvmName("getTvConsult")
  get() = findViewById(R.id.tvConsult) as BLTextView

public val View.tvHouseAddress: MediumBoldTextView
  @JvmName("getTvHouseAddress")
  get() = findViewById(R.id.tvHouseAddress) as MediumBoldTextView

public val View.tvMonthRent: MediumBoldTextView
  @JvmName("getTvMonthRent")
  get() = findViewById(R.id.tvMonthRent) as MediumBoldTextView

/**
 * Throws if the id is absent from the receiver's tree, since findViewById then returns null and
 * the cast is to a non-null TextView.
 */
public val View.tvMonthRentUnit: TextView
  @JvmName("getTvMonthRentUnit")
  get() = findViewById(R.id.tvMonthRentUnit) as TextView

/*
 * Gives any View typed access to the children of the building-detail header: each property looks
 * up its id with findViewById under the receiver and casts the result to the declared widget
 * class. Nothing is cached, so each read searches the receiver's subtree again, and code that
 * touches a view often should keep it in a local. The receiver must be the inflated header or an
 * ancestor of it, because a missing id makes the non-null cast throw instead of giving null.
 */
package kotlinx.android.synthetic.main.header_building_detail.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.noober.background.view.BLTextView
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * If the layout puts a different widget class under this id, the cast throws a ClassCastException
 * rather than returning a usable pager.
 */
public val View.viewPager2Photos: ViewPager2
  get() = findViewById(R.id.viewPager2Photos) as androidx.viewpager2.widget.ViewPager2

public val View.flPhotoEmptyView: FrameLayout
  get() = findViewById(R.id.flPhotoEmptyView) as android.widget.FrameLayout

public val View.llHouseType: LinearLayout
  get() = findViewById(R.id.llHouseType) as android.widget.LinearLayout

public val View.tvHouseType: TextView
  get() = findViewById(R.id.tvHouseType) as android.widget.TextView

public val View.viewIndicatorHouseType: BLView
  get() = findViewById(R.id.viewIndicatorHouseType) as com.noober.background.view.BLView

public val View.llVideoType: LinearLayout
  get() = findViewById(R.id.llVideoType) as android.widget.LinearLayout

public val View.tvVideoType: TextView
  get() = findViewById(R.id.tvVideoType) as android.widget.TextView

public val View.viewIndicatorVideoType: BLView
  get() = findViewById(R.id.viewIndicatorVideoType) as com.noober.background.view.BLView

/**
 * Typed as BLTextView, so swapping the layout element for a plain TextView compiles but fails here
 * at runtime.
 */
public val View.tvHouseCnt: BLTextView
  get() = findViewById(R.id.tvHouseCnt) as com.noober.background.view.BLTextView

public val View.tvBuildingDesc: BLTextView
  get() = findViewById(R.id.tvBuildingDesc) as com.noober.background.view.BLTextView

public val View.tvAddressDesc: MediumBoldTextView
  get() = findViewById(R.id.tvAddressDesc) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

public val View.tvAreaName: TextView
  get() = findViewById(R.id.tvAreaName) as android.widget.TextView

/*
 * Gives typed access to twelve views by id, taken from the house module's R class, for Activity,
 * Fragment and AndroidExtensionsBase receivers. The Activity and Fragment properties cast the
 * receiver to AndroidExtensionsBase and forward it with the id to e. The AndroidExtensionsBase
 * properties, grouped after the others, call e on themselves, so every lookup for an id goes
 * through one call. An activity or fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException on first access. The type argument given to e fixes each property's declared
 * type.
 */
package kotlinx.android.synthetic.main.header_building_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Typed as BLView rather than View, so callers of both indicator properties get BLView's members
 * without a cast. The Activity, Fragment and base forms for the same id all declare this same
 * type.
 */
public val Activity.viewIndicatorHouseType
    get() = (this as AndroidExtensionsBase).e<BLView>(this, R.id.viewIndicatorHouseType)

public val Fragment.viewIndicatorHouseType
    get() = (this as AndroidExtensionsBase).e<BLView>(this, R.id.viewIndicatorHouseType)

public val Activity.viewIndicatorVideoType
    get() = (this as AndroidExtensionsBase).e<BLView>(this, R.id.viewIndicatorVideoType)

public val Fragment.viewIndicatorVideoType
    get() = (this as AndroidExtensionsBase).e<BLView>(this, R.id.viewIndicatorVideoType)

public val Activity.viewPager2Photos
    get() = (this as AndroidExtensionsBase).e<ViewPager2>(this, R.id.viewPager2Photos)

public val Fragment.viewPager2Photos
    get() = (this as AndroidExtensionsBase).e<ViewPager2>(this, R.id.viewPager2Photos)

public val Activity.flPhotoEmptyView
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flPhotoEmptyView)

public val Fragment.flPhotoEmptyView
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flPhotoEmptyView)

public val Activity.llHouseType
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llHouseType)

public val Fragment.llHouseType
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llHouseType)

public val Activity.llVideoType
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llVideoType)

public val Fragment.llVideoType
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llVideoType)

public val Activity.tvAddressDesc
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvAddressDesc)

/**
 * The call is split over two lines but resolves the same way as the Activity form above it.
 */
public val Fragment.tvAddressDesc
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this,
            R.id.tvAddressDesc)

public val Activity.tvAreaName
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvAreaName)

public val Fragment.tvAreaName
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvAreaName)

/**
 * tvBuildingDesc and tvHouseCnt are BLTextView, while tvAreaName, tvHouseType and tvVideoType are
 * plain TextView. A layout change to either widget must update the type argument in all three
 * forms of that id.
 */
public val Activity.tvBuildingDesc
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvBuildingDesc)

public val Fragment.tvBuildingDesc
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvBuildingDesc)

public val Activity.tvHouseCnt
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvHouseCnt)

public val Fragment.tvHouseCnt
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvHouseCnt)

public val Activity.tvHouseType
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvHouseType)

public val Fragment.tvHouseType
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvHouseType)

public val Activity.tvVideoType
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvVideoType)

public val Fragment.tvVideoType
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvVideoType)

/**
 * From here on, each id gets its AndroidExtensionsBase form, which passes the receiver to e with
 * no cast.
 */
public val AndroidExtensionsBase.tvVideoType
    get() = e<TextView>(this, R.id.tvVideoType)

public val AndroidExtensionsBase.viewIndicatorHouseType
    get() = e<BLView>(this,
            R.id.viewIndicatorHouseType)

public val AndroidExtensionsBase.viewIndicatorVideoType
    get() = e<BLView>(this,
            R.id.viewIndicatorVideoType)

public val AndroidExtensionsBase.viewPager2Photos
    get() = e<ViewPager2>(this, R.id.viewPager2Photos)

public val AndroidExtensionsBase.flPhotoEmptyView
    get() = e<FrameLayout>(this, R.id.flPhotoEmptyView)

public val AndroidExtensionsBase.llHouseType
    get() = e<LinearLayout>(this, R.id.llHouseType)

public val AndroidExtensionsBase.llVideoType
    get() = e<LinearLayout>(this, R.id.llVideoType)

/**
 * Kept as MediumBoldTextView to match the Activity and Fragment forms. Changing the type in one
 * form only would make the same id read as different types depending on the receiver.
 */
public val AndroidExtensionsBase.tvAddressDesc
    get() = e<MediumBoldTextView>(this,
            R.id.tvAddressDesc)

public val AndroidExtensionsBase.tvAreaName
    get() = e<TextView>(this, R.id.tvAreaName)

public val AndroidExtensionsBase.tvBuildingDesc
    get() = e<BLTextView>(this, R.id.tvBuildingDesc)

public val AndroidExtensionsBase.tvHouseCnt
    get() = e<BLTextView>(this, R.id.tvHouseCnt)

public val AndroidExtensionsBase.tvHouseType
    get() = e<TextView>(this, R.id.tvHouseType)

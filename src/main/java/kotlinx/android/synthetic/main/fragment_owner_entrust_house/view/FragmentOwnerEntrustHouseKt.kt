/*
 * Maps the owner-entrust-house layout ids to View extension properties, with ids taken from the
 * house module's R rather than the mine module's. Each getter runs findViewById on every read with
 * no caching and searches only the receiver and its children. The widget types mix platform
 * classes, AndroidX layouts, the background library's BL views and the component module's
 * MediumBoldTextView and LineGraphicView. Each type argument has to agree with the XML tag for its
 * id.
 */
package kotlinx.android.synthetic.main.fragment_owner_entrust_house.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.LineGraphicView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tvHireWayFlat
    get() = findViewById<TextView>(R.id.tvHireWayFlat)

public val View.tvHireWayWhole
    get() = findViewById<TextView>(R.id.tvHireWayWhole)

public val View.tvHouseType
    get() = findViewById<TextView>(R.id.tvHouseType)

public val View.tvLeaseCount
    get() = findViewById<MediumBoldTextView>(R.id.tvLeaseCount)

public val View.tvLookTrend
    get() = findViewById<MediumBoldTextView>(R.id.tvLookTrend)

public val View.tvPredict
    get() = findViewById<BLTextView>(R.id.tvPredict)

public val View.tvPriceTrend
    get() = findViewById<MediumBoldTextView>(R.id.tvPriceTrend)

public val View.tvPriceTrendUnit
    get() = findViewById<TextView>(R.id.tvPriceTrendUnit)

public val View.tvServiceTitle
    get() = findViewById<MediumBoldTextView>(R.id.tvServiceTitle)

public val View.tvTransactionPrice
    get() = findViewById<MediumBoldTextView>(R.id.tvTransactionPrice)

public val View.clArea
    get() = findViewById<BLConstraintLayout>(R.id.clArea)

public val View.clCount
    get() = findViewById<BLConstraintLayout>(R.id.clCount)

public val View.clDealHouse
    get() = findViewById<ConstraintLayout>(R.id.clDealHouse)

/**
 * The name has the cl prefix but the type is LinearLayout; the type argument, not the name,
 * decides what the getter returns and casts to.
 */
public val View.clFilterContainer
    get() = findViewById<LinearLayout>(R.id.clFilterContainer)

public val View.clHistoryDeal
    get() = findViewById<ConstraintLayout>(R.id.clHistoryDeal)

public val View.clHouseType
    get() = findViewById<ConstraintLayout>(R.id.clHouseType)

public val View.clLookTrend
    get() = findViewById<ConstraintLayout>(R.id.clLookTrend)

public val View.clSubdistrict
    get() = findViewById<ConstraintLayout>(R.id.clSubdistrict)

public val View.etArea
    get() = findViewById<EditText>(R.id.etArea)

/**
 * The type is LinearLayout despite the fl prefix, so the layout XML must declare a LinearLayout
 * for flEmptyView.
 */
public val View.flEmptyView
    get() = findViewById<LinearLayout>(R.id.flEmptyView)

/**
 * This is the component module's chart view, so callers get its own API without any further
 * casting.
 */
public val View.lgv
    get() = findViewById<LineGraphicView>(R.id.lgv)

public val View.llDivider
    get() = findViewById<LinearLayout>(R.id.llDivider)

public val View.llHead
    get() = findViewById<BLLinearLayout>(R.id.llHead)

public val View.rvHouse
    get() = findViewById<RecyclerView>(R.id.rvHouse)

public val View.rvLookTrend
    get() = findViewById<RecyclerView>(R.id.rvLookTrend)

/**
 * R.id.scrollVoew must match the id as spelled in the layout XML, so correcting the spelling here
 * alone will not compile.
 */
public val View.scrollVoew
    get() = findViewById<ScrollView>(R.id.scrollVoew)

public val View.tvArea
    get() = findViewById<TextView>(R.id.tvArea)

public val View.tvCheckArea
    get() = findViewById<MediumBoldTextView>(R.id.tvCheckArea)

public val View.tvCheckHouseType
    get() = findViewById<BLTextView>(R.id.tvCheckHouseType)

public val View.tvCheckSubb
    get() = findViewById<TextView>(R.id.tvCheckSubb)

public val View.tvCommitHouse
    get() = findViewById<BLTextView>(R.id.tvCommitHouse)

public val View.tvDealHouseTitle
    get() = findViewById<MediumBoldTextView>(R.id.tvDealHouseTitle)

public val View.tvEntrustCount
    get() = findViewById<MediumBoldTextView>(R.id.tvEntrustCount)

/**
 * Each of the three tvFixed getters does its own search, so updating a selection across all of
 * them costs three lookups per pass.
 */
public val View.tvFixedLuxury
    get() = findViewById<TextView>(R.id.tvFixedLuxury)

public val View.tvFixedMedium
    get() = findViewById<TextView>(R.id.tvFixedMedium)

public val View.tvFixedSimple
    get() = findViewById<TextView>(R.id.tvFixedSimple)

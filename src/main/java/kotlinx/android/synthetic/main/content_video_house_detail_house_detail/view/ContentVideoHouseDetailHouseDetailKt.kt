/*
 * Gives any View typed lookups for the house detail content's child views; each is one
 * findViewById call on the receiver, so it searches the receiver and its descendants and returns
 * null when none carries that id.
 */
package kotlinx.android.synthetic.main.content_video_house_detail_house_detail.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The declared return type sets findViewById's generic type, so a view found under this id but of
 * another class throws ClassCastException rather than giving null.
 */
public fun View.findClHouseBaseInfo(): ConstraintLayout? = findViewById(R.id.cl_house_base_info)

public fun View.findClHouseFacilities(): ConstraintLayout? = findViewById(R.id.cl_house_facilities)

/**
 * With no narrower type requested, any view class found under this id is returned as is.
 */
public fun View.findLine(): View? = findViewById(R.id.line)

public fun View.findLlContent(): LinearLayout? = findViewById(R.id.llContent)

public fun View.findProgressBar(): ProgressBar? = findViewById(R.id.progressBar)

public fun View.findRvFacilities(): NoScrollRecyclerView? = findViewById(R.id.rv_facilities)

public fun View.findRvFacilitiesQuestions(): NoScrollRecyclerView? =
    findViewById(R.id.rv_facilities_questions)

/**
 * BLTextView here and BltTextView below are separate imported classes, so each lookup must keep
 * its own type to match its layout view.
 */
public fun View.findTvHouseAddressDesc(): BLTextView? = findViewById(R.id.tvHouseAddressDesc)

public fun View.findTvFacilitieQues(): BltTextView? = findViewById(R.id.tv_facilitie_ques)

public fun View.findTvFacilitiesEmptyText(): TextView? = findViewById(R.id.tv_facilities_empty_text)

public fun View.findTvFacilitiesTitle(): MediumBoldTextView? = findViewById(R.id.tv_facilities_title)

public fun View.findTvFloor(): MediumBoldTextView? = findViewById(R.id.tv_floor)

public fun View.findTvFloorTitle(): TextView? = findViewById(R.id.tv_floor_title)

public fun View.findTvHouseArea(): MediumBoldTextView? = findViewById(R.id.tv_house_area)

public fun View.findTvHouseAreaTitle(): TextView? = findViewById(R.id.tv_house_area_title)

public fun View.findTvHouseLocation(): MediumBoldTextView? = findViewById(R.id.tv_house_location)

public fun View.findTvHouseLocationTitle(): TextView? = findViewById(R.id.tv_house_location_title)

public fun View.findTvOrientation(): MediumBoldTextView? = findViewById(R.id.tv_orientation)

public fun View.findTvOrientationTitle(): TextView? = findViewById(R.id.tv_orientation_title)

public fun View.findTvShowAllFacilities(): BltTextView? = findViewById(R.id.tv_show_all_facilities)

/**
 * Each call searches the tree again, so callers that need a view many times can keep the result.
 */
public fun View.findViewContentBg(): FrameLayout? = findViewById(R.id.viewContentBg)

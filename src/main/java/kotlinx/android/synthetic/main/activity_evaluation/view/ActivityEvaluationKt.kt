/*
 * Provides nullable, typed lookups for the views of an evaluation screen. Each function resolves
 * an id through the housemodule R class with findViewById on the receiving View and its
 * descendants. Ids mix snake case, such as cl_root, with camelCase, such as flBottom, and each
 * function uses its id exactly as written, so renaming an id means editing the matching line. No
 * state is kept between calls and each call walks the view tree again, so a caller that reads the
 * same view often can hold the result in a local.
 */
package kotlinx.android.synthetic.main.activity_evaluation.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLFrameLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.LineGraphicView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * A lookup only searches its receiver and that receiver's children. A container returned by one of
 * these functions can therefore serve as a narrower receiver for the others, but ids outside it
 * will then come back null.
 */
public inline fun View.findClRoot(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.cl_root)
public inline fun View.findFlHead(): BLFrameLayout? = findViewById<BLFrameLayout>(R.id.fl_head)
public inline fun View.findIvBack(): ImageView? = findViewById<ImageView>(R.id.iv_back)
public inline fun View.findFlBottom(): FrameLayout? = findViewById<FrameLayout>(R.id.flBottom)
public inline fun View.findTvCommitHouse(): BLTextView? = findViewById<BLTextView>(R.id.tvCommitHouse)
public inline fun View.findTvPriceTitle(): TextView? = findViewById<TextView>(R.id.tvPriceTitle)
public inline fun View.findTvDayTitle(): TextView? = findViewById<TextView>(R.id.tvDayTitle)
public inline fun View.findTvEntrustTitle(): TextView? = findViewById<TextView>(R.id.tvEntrustTitle)
public inline fun View.findTvLeaseTitle(): TextView? = findViewById<TextView>(R.id.tvLeaseTitle)
public inline fun View.findTvPrice(): TextView? = findViewById<TextView>(R.id.tvPrice)
public inline fun View.findTvDayCount(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvDayCount)
public inline fun View.findTvEntrustCount(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvEntrustCount)
public inline fun View.findTvLeaseCount(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvLeaseCount)
public inline fun View.findClCount(): BLConstraintLayout? = findViewById<BLConstraintLayout>(R.id.clCount)
public inline fun View.findLlDay(): LinearLayout? = findViewById<LinearLayout>(R.id.llDay)
public inline fun View.findLlPrice(): LinearLayout? = findViewById<LinearLayout>(R.id.llPrice)
public inline fun View.findLlEntrust(): LinearLayout? = findViewById<LinearLayout>(R.id.llEntrust)
public inline fun View.findLlLease(): LinearLayout? = findViewById<LinearLayout>(R.id.llLease)
public inline fun View.findClTitle(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.clTitle)
public inline fun View.findClOverview(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.clOverview)
public inline fun View.findTvSubdistrictName(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvSubdistrictName)
public inline fun View.findTvSubdistrictDesc(): TextView? = findViewById<TextView>(R.id.tvSubdistrictDesc)
public inline fun View.findClAround(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.clAround)
public inline fun View.findTvAroundTitle(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvAroundTitle)
/**
 * Like the lookups for rvLookTrend and rvReferenceHouse, this returns only the RecyclerView
 * itself; no adapter or layout manager is set here.
 */
public inline fun View.findRvAround(): RecyclerView? = findViewById<RecyclerView>(R.id.rvAround)
public inline fun View.findClLookTrend(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.clLookTrend)
public inline fun View.findTvSubdistrictOverview(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvSubdistrictOverview)
public inline fun View.findTvLookTrend(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvLookTrend)
public inline fun View.findRvLookTrend(): RecyclerView? = findViewById<RecyclerView>(R.id.rvLookTrend)
public inline fun View.findClReferenceTrend(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.clReferenceTrend)
public inline fun View.findTvReferenceTrend(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvReferenceTrend)
public inline fun View.findRvReferenceHouse(): RecyclerView? = findViewById<RecyclerView>(R.id.rvReferenceHouse)
public inline fun View.findClHistoryDeal(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.clHistoryDeal)
public inline fun View.findTvPriceTrend(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvPriceTrend)
public inline fun View.findTvPriceTrendUnit(): TextView? = findViewById<TextView>(R.id.tvPriceTrendUnit)
public inline fun View.findTvPriceTip(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvPriceTip)
/**
 * Returns the componentmodule LineGraphicView under R.id.lgv, or null when the receiver's subtree
 * has no view with that id.
 */
public inline fun View.findLgv(): LineGraphicView? = findViewById<LineGraphicView>(R.id.lgv)
public inline fun View.findTvPriceCount(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvPriceCount)
/**
 * As with every lookup in this file, the result is typed by the generic argument and may be null,
 * so callers need a safe call or a null check before reading it.
 */
public inline fun View.findTvHouseAll(): TextView? = findViewById<TextView>(R.id.tvHouseAll)

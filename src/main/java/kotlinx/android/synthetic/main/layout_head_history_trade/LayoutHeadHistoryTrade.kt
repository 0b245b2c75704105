/*
 * Top-level extension properties give typed access to the views of one layout by passing an R.id
 * value from the house module's R class to the e method of AndroidExtensionsBase and returning the
 * result as the declared view class. Each id is declared three times: once on Activity, once on
 * Fragment and once on AndroidExtensionsBase itself. The Activity and Fragment versions first cast
 * their receiver to AndroidExtensionsBase, then pass it both as the receiver and as the first
 * argument of e. The AndroidExtensionsBase versions pass this directly. Extension properties
 * cannot have a backing field, so nothing is stored here and every read calls e again.
 */
package kotlinx.android.synthetic.main.layout_head_history_trade

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.LineGraphicView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val Activity.viewLeaderboardLine: View
    get() {
        // The cast is checked only at run time. An Activity that does not implement
        // AndroidExtensionsBase still compiles, but it throws ClassCastException the first time
        // any Activity property here is read.
        val base = this as AndroidExtensionsBase
        // No type argument is written, so Kotlin infers View for e from the declared property
        // type. The other plain View properties (viewLine, viewSubLine, viewHotRentingHouse) rely
        // on the same inference, while the typed properties spell the argument out.
        return base.e(base, R.id.viewLeaderboardLine)}
val Activity.rvAveragePrice: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        // The type argument and the property type are the same class, so callers get RecyclerView
        // members without a cast. Changing the argument to a supertype such as View would stop
        // this getter from compiling, because the result must be a RecyclerView.
        return base.e<RecyclerView>(base, R.id.rvAveragePrice)}
/**
 * Using the same name on Activity and Fragment does not clash, because Kotlin resolves extension
 * properties by the static receiver type. Here the Fragment subclass itself, not its host
 * Activity, must implement AndroidExtensionsBase, and the cast is again unchecked until run time.
 */
val Fragment.viewLeaderboardLine: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewLeaderboardLine)}
/**
 * Reading rvAveragePrice on a Fragment casts that Fragment on every read, then calls
 * e<RecyclerView> with the cast object twice over and R.id.rvAveragePrice.
 */
val Fragment.rvAveragePrice: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RecyclerView>(base, R.id.rvAveragePrice)}
/**
 * viewLine is typed only as View, so callers get just View members and must cast to reach anything
 * more specific.
 */
val Activity.viewLine: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewLine)}
/**
 * Reading rvHistoryHouse from a Fragment runs the Fragment getter below, not this one, even when
 * the Fragment's host Activity also implements AndroidExtensionsBase.
 */
val Activity.rvHistoryHouse: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RecyclerView>(base, R.id.rvHistoryHouse)}
val Fragment.viewLine: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewLine)}
val Fragment.rvHistoryHouse: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RecyclerView>(base, R.id.rvHistoryHouse)}
/**
 * The Sub ids mirror the main ones: viewSubLine pairs with viewLine, rvSubAveragePrice with
 * rvAveragePrice, and so on for the Sub titles and select-more views further down. They are
 * separate R.id fields, so each pair gives two distinct calls to e.
 */
val Activity.viewSubLine: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewSubLine)}
val Activity.rvSubAveragePrice: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RecyclerView>(base, R.id.rvSubAveragePrice)}
val Fragment.viewSubLine: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewSubLine)}
val Fragment.rvSubAveragePrice: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RecyclerView>(base, R.id.rvSubAveragePrice)}
val Activity.tvAveragePriceTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvAveragePriceTitle)}
val Fragment.tvAveragePriceTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvAveragePriceTitle)}
val Activity.tvCommunityTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvCommunityTitle)}
val Fragment.tvCommunityTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvCommunityTitle)}
val Activity.tvCountTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvCountTitle)}
val Fragment.tvCountTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvCountTitle)}
/**
 * tvHistoryHouseTitle is typed as MediumBoldTextView from the component module rather than as
 * TextView, so code using it can reach that class's own members. The same holds for the other
 * title properties declared with this type.
 */
val Activity.tvHistoryHouseTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvHistoryHouseTitle)}
val Fragment.tvHistoryHouseTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvHistoryHouseTitle)}
val Activity.tvHotHouseTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvHotHouseTitle)}
val Fragment.tvHotHouseTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvHotHouseTitle)}
/**
 * Declarations are not grouped by receiver or by id. Top-level properties have no order
 * dependence, so they can be moved or sorted without changing behaviour.
 */
val Activity.tvLeaderboardTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvLeaderboardTitle)}
/**
 * The cl properties return androidx ConstraintLayout, so callers can use ConstraintLayout members
 * without casting.
 */
val Activity.clHistoryHouse: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clHistoryHouse)}
val Fragment.tvLeaderboardTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvLeaderboardTitle)}
val Fragment.clHistoryHouse: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clHistoryHouse)}
val Activity.tvSelectMore: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSelectMore)}
val Activity.clLeaderboard: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clLeaderboard)}
val Fragment.tvSelectMore: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSelectMore)}
val Fragment.clLeaderboard: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clLeaderboard)}
val Activity.tvSubAveragePriceTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubAveragePriceTitle)}
val Activity.clLgv: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clLgv)}
val Fragment.tvSubAveragePriceTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubAveragePriceTitle)}
val Fragment.clLgv: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clLgv)}
val Activity.tvSubCommunityTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubCommunityTitle)}
val Activity.clSubLeaderboard: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clSubLeaderboard)}
val Fragment.tvSubCommunityTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubCommunityTitle)}
val Fragment.clSubLeaderboard: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clSubLeaderboard)}
val Activity.tvSubCountTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubCountTitle)}
/**
 * Each select-more id has its own declared type: ivSelectMore and ivSubSelectMore return
 * ImageView, while the tv and ll forms return TextView and LinearLayout.
 */
val Activity.ivSelectMore: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivSelectMore)}
val Fragment.tvSubCountTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubCountTitle)}
val Fragment.ivSelectMore: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivSelectMore)}
val Activity.tvSubLeaderboardTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvSubLeaderboardTitle)}
val Activity.ivSubSelectMore: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivSubSelectMore)}
val Fragment.tvSubLeaderboardTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvSubLeaderboardTitle)}
val Fragment.ivSubSelectMore: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivSubSelectMore)}
val Activity.tvSubSelectMore: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubSelectMore)}
/**
 * lgv is the only id typed as LineGraphicView from the component module. clLgv, declared above, is
 * a separate id typed as ConstraintLayout.
 */
val Activity.lgv: LineGraphicView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LineGraphicView>(base, R.id.lgv)}
val Fragment.tvSubSelectMore: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvSubSelectMore)}
val Fragment.lgv: LineGraphicView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LineGraphicView>(base, R.id.lgv)}
val Activity.tvTitleHistoryAveragePrice: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvTitleHistoryAveragePrice)}
val Activity.llSelectMore: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llSelectMore)}
val Fragment.tvTitleHistoryAveragePrice: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvTitleHistoryAveragePrice)}
val Fragment.llSelectMore: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llSelectMore)}
/**
 * viewHotRentingHouse uses the inferred-type form, so its result is a plain View.
 */
val Activity.viewHotRentingHouse: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewHotRentingHouse)}
val Activity.llSubSelectMore: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llSubSelectMore)}
val Fragment.viewHotRentingHouse: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewHotRentingHouse)}
val Fragment.llSubSelectMore: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llSubSelectMore)}
/**
 * No cast is needed here because the receiver already is an AndroidExtensionsBase. These
 * properties therefore work for any implementor, including classes that are neither Activity nor
 * Fragment. Inside such a class they can be read without a qualifier.
 */
val AndroidExtensionsBase.llSubSelectMore: LinearLayout
    get() {
        // this is passed both as the receiver and as the first argument of e, which is the same
        // call shape the Activity and Fragment versions produce after their cast.
        return e<LinearLayout>(this, R.id.llSubSelectMore)}
/**
 * This set repeats every id from the Activity and Fragment sets, in a different order. An id added
 * to only one set is reachable only through that receiver type.
 */
val AndroidExtensionsBase.viewLeaderboardLine: View
    get() {
        // View is inferred for e from the property type, as in the cast versions of
        // viewLeaderboardLine.
        return e(this, R.id.viewLeaderboardLine)}
val AndroidExtensionsBase.rvAveragePrice: RecyclerView
    get() {
        return e<RecyclerView>(this, R.id.rvAveragePrice)}
val AndroidExtensionsBase.viewLine: View
    get() {
        return e(this, R.id.viewLine)}
val AndroidExtensionsBase.rvHistoryHouse: RecyclerView
    get() {
        return e<RecyclerView>(this, R.id.rvHistoryHouse)}
val AndroidExtensionsBase.viewSubLine: View
    get() {
        return e(this, R.id.viewSubLine)}
val AndroidExtensionsBase.rvSubAveragePrice: RecyclerView
    get() {
        return e<RecyclerView>(this, R.id.rvSubAveragePrice)}
val AndroidExtensionsBase.tvAveragePriceTitle: TextView
    get() {
        return e<TextView>(this, R.id.tvAveragePriceTitle)}
val AndroidExtensionsBase.tvCommunityTitle: TextView
    get() {
        return e<TextView>(this, R.id.tvCommunityTitle)}
val AndroidExtensionsBase.tvCountTitle: TextView
    get() {
        return e<TextView>(this, R.id.tvCountTitle)}
val AndroidExtensionsBase.tvHistoryHouseTitle: MediumBoldTextView
    get() {
        return e<MediumBoldTextView>(this, R.id.tvHistoryHouseTitle)}
val AndroidExtensionsBase.tvHotHouseTitle: MediumBoldTextView
    get() {
        return e<MediumBoldTextView>(this, R.id.tvHotHouseTitle)}
val AndroidExtensionsBase.tvLeaderboardTitle: MediumBoldTextView
    get() {
        return e<MediumBoldTextView>(this, R.id.tvLeaderboardTitle)}
val AndroidExtensionsBase.clHistoryHouse: ConstraintLayout
    get() {
        return e<ConstraintLayout>(this, R.id.clHistoryHouse)}
val AndroidExtensionsBase.tvSelectMore: TextView
    get() {
        return e<TextView>(this, R.id.tvSelectMore)}
val AndroidExtensionsBase.clLeaderboard: ConstraintLayout
    get() {
        return e<ConstraintLayout>(this, R.id.clLeaderboard)}
val AndroidExtensionsBase.tvSubAveragePriceTitle: TextView
    get() {
        return e<TextView>(this, R.id.tvSubAveragePriceTitle)}
val AndroidExtensionsBase.clLgv: ConstraintLayout
    get() {
        return e<ConstraintLayout>(this, R.id.clLgv)}
val AndroidExtensionsBase.tvSubCommunityTitle: TextView
    get() {
        return e<TextView>(this, R.id.tvSubCommunityTitle)}
val AndroidExtensionsBase.clSubLeaderboard: ConstraintLayout
    get() {
        return e<ConstraintLayout>(this, R.id.clSubLeaderboard)}
val AndroidExtensionsBase.tvSubCountTitle: TextView
    get() {
        return e<TextView>(this, R.id.tvSubCountTitle)}
val AndroidExtensionsBase.ivSelectMore: ImageView
    get() {
        return e<ImageView>(this, R.id.ivSelectMore)}
val AndroidExtensionsBase.tvSubLeaderboardTitle: MediumBoldTextView
    get() {
        return e<MediumBoldTextView>(this, R.id.tvSubLeaderboardTitle)}
val AndroidExtensionsBase.ivSubSelectMore: ImageView
    get() {
        return e<ImageView>(this, R.id.ivSubSelectMore)}
val AndroidExtensionsBase.tvSubSelectMore: TextView
    get() {
        return e<TextView>(this, R.id.tvSubSelectMore)}
/**
 * Like every getter here, lgv calls e on each read and keeps no reference between reads.
 */
val AndroidExtensionsBase.lgv: LineGraphicView
    get() {
        return e<LineGraphicView>(this, R.id.lgv)}
val AndroidExtensionsBase.tvTitleHistoryAveragePrice: MediumBoldTextView
    get() {
        return e<MediumBoldTextView>(this, R.id.tvTitleHistoryAveragePrice)}
val AndroidExtensionsBase.llSelectMore: LinearLayout
    get() {
        return e<LinearLayout>(this, R.id.llSelectMore)}
/**
 * viewHotRentingHouse closes the AndroidExtensionsBase set. Its View type is inferred in the same
 * way as the other plain View getters.
 */
val AndroidExtensionsBase.viewHotRentingHouse: View
    get() {
        return e(this, R.id.viewHotRentingHouse)}

/*
 * Finds each child of the history-trade header layout by id with findViewById on the receiver
 * View, returning null when the id is not in that view's subtree. Only a View receiver form is
 * offered, so callers must already hold the inflated header view. Many ids come in pairs, a main
 * one and a Sub one (line, leaderboard, select-more, average-price, community and count), and each
 * id of a pair has its own getter, so changing one side of the layout does not touch the other.
 */
package kotlinx.android.synthetic.main.layout_head_history_trade.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.LineGraphicView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Returned as a plain View, like viewLine, viewSubLine and viewHotRentingHouse, so the caller gets
 * only View methods unless it casts.
 */
public fun View.getViewLeaderboardLine(): View? = this.findViewById(R.id.viewLeaderboardLine)

public fun View.getViewLine(): View? = this.findViewById(R.id.viewLine)

public fun View.getViewSubLine(): View? = this.findViewById(R.id.viewSubLine)

public fun View.getClHistoryHouse(): ConstraintLayout? = this.findViewById(R.id.clHistoryHouse)

public fun View.getClLeaderboard(): ConstraintLayout? = this.findViewById(R.id.clLeaderboard)

public fun View.getClLgv(): ConstraintLayout? = this.findViewById(R.id.clLgv)

public fun View.getClSubLeaderboard(): ConstraintLayout? = this.findViewById(R.id.clSubLeaderboard)

public fun View.getIvSelectMore(): ImageView? = this.findViewById(R.id.ivSelectMore)

public fun View.getIvSubSelectMore(): ImageView? = this.findViewById(R.id.ivSubSelectMore)

/**
 * The generic findViewById takes its type from the declared return type, so if the view under lgv
 * is not a LineGraphicView the cast fails with ClassCastException here instead of returning null.
 */
public fun View.getLgv(): LineGraphicView? = this.findViewById(R.id.lgv)

public fun View.getLlSelectMore(): LinearLayout? = this.findViewById(R.id.llSelectMore)

public fun View.getLlSubSelectMore(): LinearLayout? = this.findViewById(R.id.llSubSelectMore)

public fun View.getRvAveragePrice(): RecyclerView? = this.findViewById(R.id.rvAveragePrice)

public fun View.getRvHistoryHouse(): RecyclerView? = this.findViewById(R.id.rvHistoryHouse)

public fun View.getRvSubAveragePrice(): RecyclerView? = this.findViewById(R.id.rvSubAveragePrice)

public fun View.getTvAveragePriceTitle(): TextView? = this.findViewById(R.id.tvAveragePriceTitle)

public fun View.getTvCommunityTitle(): TextView? = this.findViewById(R.id.tvCommunityTitle)

public fun View.getTvCountTitle(): TextView? = this.findViewById(R.id.tvCountTitle)

/**
 * The title getters typed MediumBoldTextView rely on the layout declaring that class for these
 * ids; a plain TextView there would fail the cast in the same way.
 */
public fun View.getTvHistoryHouseTitle(): MediumBoldTextView? =
    this.findViewById(R.id.tvHistoryHouseTitle)

public fun View.getTvHotHouseTitle(): MediumBoldTextView? =
    this.findViewById(R.id.tvHotHouseTitle)

public fun View.getTvLeaderboardTitle(): MediumBoldTextView? =
    this.findViewById(R.id.tvLeaderboardTitle)

/**
 * tvSelectMore and tvSubSelectMore are plain TextViews, unlike the leaderboard titles beside them,
 * so each return type has to match the class the layout gives that id.
 */
public fun View.getTvSelectMore(): TextView? = this.findViewById(R.id.tvSelectMore)

public fun View.getTvSubAveragePriceTitle(): TextView? =
    this.findViewById(R.id.tvSubAveragePriceTitle)

public fun View.getTvSubCommunityTitle(): TextView? = this.findViewById(R.id.tvSubCommunityTitle)

public fun View.getTvSubCountTitle(): TextView? = this.findViewById(R.id.tvSubCountTitle)

public fun View.getTvSubLeaderboardTitle(): MediumBoldTextView? =
    this.findViewById(R.id.tvSubLeaderboardTitle)

public fun View.getTvSubSelectMore(): TextView? = this.findViewById(R.id.tvSubSelectMore)

public fun View.getTvTitleHistoryAveragePrice(): MediumBoldTextView? =
    this.findViewById(R.id.tvTitleHistoryAveragePrice)

/**
 * Typed as a plain View, so this lookup succeeds whatever View subclass the layout uses for
 * viewHotRentingHouse.
 */
public fun View.getViewHotRentingHouse(): View? = this.findViewById(R.id.viewHotRentingHouse)

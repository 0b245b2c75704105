/*
 * Gives any View typed, nullable lookups for the widgets of the house home page layout. Each
 * function calls findViewById on its receiver, which searches that view and its descendants. It
 * then casts the result to the widget class expected under that ID. Nothing is cached, so every
 * call repeats the search, and callers should hold on to the result when they use it often. The
 * receiver must be the inflated root, or a view that contains the wanted widget.
 */
package kotlinx.android.synthetic.main.fragment_house_home_page.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.HomeTitleView

/**
 * Returns null when no view with clHead lies in the receiver's subtree. A view found under that ID
 * but of another class makes the cast throw ClassCastException instead of returning null, and the
 * same holds for every lookup below.
 */
public fun View.findClHead(): ConstraintLayout? = findViewById(R.id.clHead) as ConstraintLayout?

public fun View.findAppBarLayout(): AppBarLayout? = findViewById(R.id.appbar_layout) as AppBarLayout?

public fun View.findCollapseToolbar(): CollapsingToolbarLayout? = findViewById(R.id.collapse_toolbar)
        as CollapsingToolbarLayout?

public fun View.findCloseRecommendHouseTipsView(): IconFontView? = findViewById(R.id.ifv_close_recommend_house_tips) as IconFontView?

public fun View.findAddWechatButton(): DragFloatActionButton? = findViewById(R.id.ivAddWechat) as DragFloatActionButton?

public fun View.findLogoImage(): ImageView? = findViewById(R.id.ivLogo) as ImageView?

public fun View.findServiceImage(): ImageView? = findViewById(R.id.ivService) as ImageView?

public fun View.findRecommendHouseTipsLayout(): BLLinearLayout? = findViewById(R.id.ll_recommend_house_tips) as BLLinearLayout?

public fun View.findSearchRecordLayout(): BLLinearLayout? = findViewById(R.id.ll_search_record) as BLLinearLayout?

public fun View.findHouseListRecyclerView(): RecyclerView? = findViewById(R.id.rv_house_list) as RecyclerView?

public fun View.findSearchRecordRecyclerView(): RecyclerView? = findViewById(R.id.rv_search_record) as RecyclerView?

public fun View.findTitleView(): HomeTitleView? = findViewById(R.id.title_view) as HomeTitleView?

public fun View.findNearbyText(): TextView? = findViewById(R.id.tvNearby) as TextView?

public fun View.findGoRecommendHousePageText(): BltTextView? = findViewById(R.id.tv_go_recommend_house_page) as BltTextView?

public fun View.findHistorySearchTitleText(): TextView? = findViewById(R.id.tv_history_search_title) as TextView?

public fun View.findViewLine(): View? = findViewById(R.id.viewLine) as View?

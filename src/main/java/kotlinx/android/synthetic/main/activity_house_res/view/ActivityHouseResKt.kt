/*
 * Gives any View typed, nullable shortcuts to the child views of the house list screen, looked up
 * by resource id from the house module's R class, so callers can write parent.tool_bar instead of
 * calling findViewById. Each getter runs a new findViewById on its receiver every time it is read,
 * searching that view and its descendants. Nothing is stored, so reading a property inside a loop
 * repeats the tree search. A null result means no view with that id exists in the receiver's
 * subtree, for example when the receiver is not the root the layout was inflated into.
 */
package kotlinx.android.synthetic.main.activity_house_res.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.GzHouseListCardView
import com.bradevik.elvalio.housemodule.view.HouseListRecommendView

public val View.appbar_layout: AppBarLayout?
    get() = findViewById<AppBarLayout>(R.id.appbar_layout)

public val View.cl_add_wechat: BLConstraintLayout?
    get() = findViewById<BLConstraintLayout>(R.id.cl_add_wechat)

/**
 * Declared as plain View?, so findViewById's type argument is inferred as View and any view class
 * registered under this id satisfies the property.
 */
public val View.cl_floating_login_window: View?
    get() = findViewById(R.id.cl_floating_login_window)

public val View.collapse_toolbar: CollapsingToolbarLayout?
    get() = findViewById<CollapsingToolbarLayout>(R.id.collapse_toolbar)

public val View.filter_divider: View?
    get() = findViewById(R.id.filter_divider)

public val View.flBottomFloat: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.flBottomFloat)

/**
 * The result is only as fresh as the moment of the call; a reference kept after the card view is
 * removed from the hierarchy still points at the detached view.
 */
public val View.gzHouseListCardView: GzHouseListCardView?
    get() = findViewById<GzHouseListCardView>(R.id.gzHouseListCardView)

public val View.house_content: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.house_content)

public val View.house_filter_pop_ll: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.house_filter_pop_ll)

public val View.item_kf_im_pop: View?
    get() = findViewById(R.id.item_kf_im_pop)

public val View.ivBottomFloat: ImageView?
    get() = findViewById<ImageView>(R.id.ivBottomFloat)

public val View.ivTopImPic: ImageView?
    get() = findViewById<ImageView>(R.id.ivTopImPic)

public val View.ll_find_house: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.ll_find_house)

public val View.ll_list_parent_layout: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.ll_list_parent_layout)

public val View.ll_quick_tabs: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.ll_quick_tabs)

public val View.recommendView: HouseListRecommendView?
    get() = findViewById<HouseListRecommendView>(R.id.recommendView)

public val View.rl_filter_tag: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rl_filter_tag)

/**
 * When several descendants share this id, for example through repeated included layouts,
 * findViewById returns the first one its traversal reaches, checking the receiver itself before
 * its children.
 */
public val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.tv_add_wechat: BltTextView?
    get() = findViewById<BltTextView>(R.id.tv_add_wechat)

public val View.tv_content: TextView?
    get() = findViewById<TextView>(R.id.tv_content)

public val View.tv_find_house: BltTextView?
    get() = findViewById<BltTextView>(R.id.tv_find_house)

/**
 * Like cl_floating_login_window and item_kf_im_pop, this is typed only as View?, so callers must
 * cast it themselves before using any API specific to a subclass.
 */
public val View.viewClose: View?
    get() = findViewById(R.id.viewClose)

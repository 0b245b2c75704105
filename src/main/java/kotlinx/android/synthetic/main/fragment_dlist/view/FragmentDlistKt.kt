/*
 * Adds properties to any View that look up children of the wishlist module's layout by resource
 * id. Each read calls findViewById again and keeps no cached result. findViewById searches the
 * receiver and its descendants and returns null when no view matches, so a property works only on
 * a view whose subtree holds that id. The view found must also be of the declared class.
 */
package kotlinx.android.synthetic.main.fragment_dlist.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.CoordinatorLayoutSwipeMenuListView

public val View.lv_collect_list: CoordinatorLayoutSwipeMenuListView
    get() = this.findViewById<CoordinatorLayoutSwipeMenuListView>(com.bradevik.elvalio.wishlistmodule.R.id.lv_collect_list)

public val View.listing_refreshlayout: BltRefreshLayout
    get() = this.findViewById<BltRefreshLayout>(com.bradevik.elvalio.wishlistmodule.R.id.listing_refreshlayout)

public val View.flContent: FrameLayout
    get() = this.findViewById<FrameLayout>(com.bradevik.elvalio.wishlistmodule.R.id.flContent)

public val View.tvContent: TextView
    get() = this.findViewById<TextView>(com.bradevik.elvalio.wishlistmodule.R.id.tvContent)

public val View.llTip: LinearLayout
    get() = this.findViewById<LinearLayout>(com.bradevik.elvalio.wishlistmodule.R.id.llTip)

public val View.btnOperate: TextView
    get() = this.findViewById<TextView>(com.bradevik.elvalio.wishlistmodule.R.id.btnOperate)

public val View.ivDel: ImageView
    get() = this.findViewById<ImageView>(com.bradevik.elvalio.wishlistmodule.R.id.ivDel)

/**
 * The type is plain View, so a view of any class with this id fits and no narrower type is
 * assumed.
 */
public val View.other_city_emptyview: View
    get() = this.findViewById<View>(com.bradevik.elvalio.wishlistmodule.R.id.other_city_emptyview)

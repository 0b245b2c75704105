/*
 * Exposes properties on any View that each search that view's subtree for one id from the
 * apartment module's R class. Each returns the match typed as its widget class, or null when
 * nothing there carries the id. The properties share no state and need no call order. Nothing is
 * cached, so every read repeats the search; keep the result in a local when it is used several
 * times.
 */
package kotlinx.android.synthetic.main.activity_magic.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.Banner
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * Works from whichever view it is called on, so calling it on a child that does not contain the
 * app bar yields null even when the screen has one.
 */
public val View.appbar: AppBarLayout?
    get() = findViewById(R.id.appbar)

public val View.coordinator: CoordinatorLayout?
    get() = findViewById(R.id.coordinator)

public val View.ivArrow: ImageView?
    get() = findViewById(R.id.iv_arrow)

public val View.ivLogo: RoundedImageView?
    get() = findViewById(R.id.iv_logo)

public val View.ivMap: SimpleDraweeView?
    get() = findViewById(R.id.iv_map)

public val View.llAddress: LinearLayout?
    get() = findViewById(R.id.ll_address)

public val View.llTrans: LinearLayout?
    get() = findViewById(R.id.ll_trans)

public val View.magicBannerRecycler: Banner?
    get() = findViewById(R.id.magic_banner_recycler)

public val View.magicListRecycler: RecyclerView?
    get() = findViewById(R.id.magic_list_recycler)

/**
 * Typed only as View, so tab-specific methods need a cast by the caller.
 */
public val View.tabLayout: View?
    get() = findViewById(R.id.tab_layout)

public val View.toolBar: SimpleToolbar?
    get() = findViewById(R.id.tool_bar)

public val View.tvAddress: TextView?
    get() = findViewById(R.id.tv_address)

public val View.tvAptName: TextView?
    get() = findViewById(R.id.tv_apt_name)

public val View.tvExpend: BltTextView?
    get() = findViewById(R.id.tv_expend)

public val View.tvIntroduce: TextView?
    get() = findViewById(R.id.tv_introduce)

public val View.tvShopDetail: BltTextView?
    get() = findViewById(R.id.tv_shop_detail)

public val View.tvTrans: TextView?
    get() = findViewById(R.id.tv_trans)

public val View.viewEmpty: View?
    get() = findViewById(R.id.view_empty)

/*
 * Extension properties exposing the widgets of a house-finding form layout. Each one is resolved
 * by id from any View receiver with findViewById on every access, and is null when that id is not
 * inside the receiver's hierarchy. Widgets come typed as their concrete classes, such as
 * constraint helpers, a scroll container, list widgets and plain or bold text views, so callers
 * get them without casts. The view under each id must actually be of the declared class.
 */
package kotlinx.android.synthetic.main.activity_help_find_house.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView

import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tv_house_budget: TextView?
    get() = findViewById(R.id.tv_house_budget)

public val View.tv_house_type_title: TextView?
    get() = findViewById(R.id.tv_house_type_title)

public val View.tv_living_area: TextView?
    get() = findViewById(R.id.tv_living_area)

public val View.tv_selected_area_sub: BltTextView?
    get() = findViewById(R.id.tv_selected_area_sub)

/**
 * Barrier and Group are ConstraintLayout helpers: a Barrier positions itself at the outer edge of
 * the views it references, and setting visibility on a Group applies it to every view it
 * references.
 */
public val View.barrier_flag: Barrier?
    get() = findViewById(R.id.barrier_flag)

/**
 * Named cl_header but typed BLView, not a ConstraintLayout; the declared type is what the lookup
 * returns.
 */
public val View.cl_header: BLView?
    get() = findViewById(R.id.cl_header)

public val View.group_top_info: Group?
    get() = findViewById(R.id.group_top_info)

public val View.ivBack: ImageView?
    get() = findViewById(R.id.ivBack)

public val View.iv_find_house_top2: ImageView?
    get() = findViewById(R.id.iv_find_house_top2)

public val View.iv_top_avatar: ImageView?
    get() = findViewById(R.id.iv_top_avatar)

public val View.llBack: LinearLayout?
    get() = findViewById(R.id.llBack)

public val View.ll_bottom_container: LinearLayout?
    get() = findViewById(R.id.ll_bottom_container)

public val View.ll_choose_area: BLLinearLayout?
    get() = findViewById(R.id.ll_choose_area)

public val View.ll_collect_info_bottom_container: LinearLayout?
    get() = findViewById(R.id.ll_collect_info_bottom_container)

public val View.ll_company_address: BLLinearLayout?
    get() = findViewById(R.id.ll_company_address)

/**
 * Named ll_content but typed BLConstraintLayout, not a LinearLayout.
 */
public val View.ll_content: BLConstraintLayout?
    get() = findViewById(R.id.ll_content)

public val View.nsv_container: NestedScrollView?
    get() = findViewById(R.id.nsv_container)

/**
 * The three list widgets share the NoScrollRecyclerView type, and each shows no items until the
 * caller gives it an adapter.
 */
public val View.rv_choose_rent: NoScrollRecyclerView?
    get() = findViewById(R.id.rv_choose_rent)

public val View.rv_commute_times: NoScrollRecyclerView?
    get() = findViewById(R.id.rv_commute_times)

public val View.rv_house_type: NoScrollRecyclerView?
    get() = findViewById(R.id.rv_house_type)

public val View.space_top_flag: Space?
    get() = findViewById(R.id.space_top_flag)

public val View.tv_commit: BltTextView?
    get() = findViewById(R.id.tv_commit)

public val View.tv_commute_times: TextView?
    get() = findViewById(R.id.tv_commute_times)

public val View.tv_company_address: BltTextView?
    get() = findViewById(R.id.tv_company_address)

public val View.tv_consult: BltTextView?
    get() = findViewById(R.id.tv_consult)

public val View.tv_dismiss: TextView?
    get() = findViewById(R.id.tv_dismiss)

public val View.tv_first_content: TextView?
    get() = findViewById(R.id.tv_first_content)

/**
 * Typed MediumBoldTextView, unlike the plain TextView used for tv_first_content.
 */
public val View.tv_first_header: MediumBoldTextView?
    get() = findViewById(R.id.tv_first_header)

public val View.tv_go_house_list: BltTextView?
    get() = findViewById(R.id.tv_go_house_list)

/**
 * Like every getter here, this returns null when the receiver does not contain tv_house_area, so
 * callers must handle the nullable TextView.
 */
public val View.tv_house_area: TextView?
    get() = findViewById(R.id.tv_house_area)

/*
 * Gives any View typed, nullable shortcuts to the child views of the house photo-type layout, each
 * found through the housemodule R ids. Every getter runs findViewById on its receiver each time it
 * is read, so nothing is cached and repeated reads repeat the tree search. A result is null when
 * the receiver's subtree has no view with that id. The JvmName annotation lets Java callers reach
 * these as static getters on ActivityNewHousePhotoTypeKt.
 */
@file:JvmName("ActivityNewHousePhotoTypeKt")

package kotlinx.android.synthetic.main.activity_new_house_photo_type.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.VerticalMarqueeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.bltTvTelephoneService: BltTextView?
    get() = findViewById<BltTextView>(R.id.blt_tv_telephone_service)

public val View.clQuestion: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.cl_question)

public val View.flBottom: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.flBottom)

public val View.ivAsk: ImageView?
    get() = findViewById<ImageView>(R.id.iv_ask)

public val View.llBottomButtons: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.llBottomButtons)

/**
 * Declared as a plain View, so callers needing layout-specific methods must cast it themselves.
 */
public val View.llRecommendedAgents: View?
    get() = findViewById<View>(R.id.llRecommendedAgents)

public val View.llCollection: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.ll_collection)

/**
 * If the view carrying ll_questions is not a ConstraintLayout, the typed lookup throws
 * ClassCastException rather than returning null.
 */
public val View.llQuestions: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.ll_questions)

public val View.llTelephoneService: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.ll_telephone_service)

public val View.rvCategory: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rv_category)

public val View.rvHouseQuestions: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rv_house_questions)

public val View.rvPhoto: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rv_photo)

/**
 * Searches the tool_bar id; the lease package's toolBar searches toolBar instead, so the import
 * chosen decides which id is used.
 */
public val View.toolBar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.tvAsk: BltTextView?
    get() = findViewById<BltTextView>(R.id.tv_ask)

public val View.tvCollection: BltTextView?
    get() = findViewById<BltTextView>(R.id.tv_collection)

public val View.tvConsult: BltTextView?
    get() = findViewById<BltTextView>(R.id.tv_consult)

public val View.tvOrderSee: BltTextView?
    get() = findViewById<BltTextView>(R.id.tv_order_see)

public val View.tvTelephoneService: TextView?
    get() = findViewById<TextView>(R.id.tv_telephone_service)

public val View.tvWgj: TextView?
    get() = findViewById<TextView>(R.id.tv_wgj)

public val View.viewDividerBottomQuestions: View?
    get() = findViewById<View>(R.id.view_divider_bottom_questions)

/**
 * A null here means the receiver does not contain this layout's view, so callers use safe calls.
 */
public val View.vmv: VerticalMarqueeView?
    get() = findViewById<VerticalMarqueeView>(R.id.vmv)

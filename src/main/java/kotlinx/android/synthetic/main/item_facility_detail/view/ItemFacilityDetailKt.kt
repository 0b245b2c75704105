/*
 * Gives any View nullable properties for the widgets under the item_facility_detail package, with
 * ids taken from the lifemodule R class. Each getter calls findViewById with one id and returns
 * what it finds, or null when neither the view nor any descendant has that id. Nothing is cached,
 * so every read repeats the search. The declared types range from plain View and platform widgets
 * to BLEditText, SimpleDraweeView, NoScrollRecyclerView, BltRadioGroup and IconTextView.
 */
@file:JvmName("ItemFacilityDetailKt")

package kotlinx.android.synthetic.main.item_facility_detail.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.widget.BltRadioGroup
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.lifemodule.R

public val View.tvSaveFaultInfo: TextView?
    @JvmName("getTvSaveFaultInfo")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_save_fault_info)
        return view
    }

public val View.vDivider: View?
    @JvmName("getVDivider")
    get() {
        // This property is typed as plain View, so callers get only View members, such as
        // visibility, without a cast.
        val view = this.findViewById<View>(R.id.v_divider)
        return view
    }

public val View.vDividerBottom: View?
    @JvmName("getVDividerBottom")
    get() {
        val view = this.findViewById<View>(R.id.v_divider_bottom)
        return view
    }

/**
 * The three ConstraintLayout getters below return containers, and showing or hiding one of them
 * also affects all of its children.
 */
public val View.clCheckStatus: ConstraintLayout?
    @JvmName("getClCheckStatus")
    get() {
        val view = this.findViewById<ConstraintLayout>(R.id.cl_check_status)
        return view
    }

public val View.clFaultInfo: ConstraintLayout?
    @JvmName("getClFaultInfo")
    get() {
        val view = this.findViewById<ConstraintLayout>(R.id.cl_fault_info)
        return view
    }

public val View.clTop: ConstraintLayout?
    @JvmName("getClTop")
    get() {
        val view = this.findViewById<ConstraintLayout>(R.id.cl_top)
        return view
    }

/**
 * BLEditText is returned as its own class, so its own members are usable without a cast.
 */
public val View.etFaultDesc: BLEditText?
    @JvmName("getEtFaultDesc")
    get() {
        val view = this.findViewById<BLEditText>(R.id.et_fault_desc)
        return view
    }

public val View.flFacilityImg: FrameLayout?
    @JvmName("getFlFacilityImg")
    get() {
        val view = this.findViewById<FrameLayout>(R.id.fl_facility_img)
        return view
    }

/**
 * The Kotlin names follow the ids, with snake_case ids such as iv_expand_collapse_damage_info
 * turned into camelCase.
 */
public val View.ivExpandCollapseDamageInfo: ImageView?
    @JvmName("getIvExpandCollapseDamageInfo")
    get() {
        val view = this.findViewById<ImageView>(R.id.iv_expand_collapse_damage_info)
        return view
    }

public val View.ivNormal: ImageView?
    @JvmName("getIvNormal")
    get() {
        val view = this.findViewById<ImageView>(R.id.iv_normal)
        return view
    }

public val View.ivStatusTip: ImageView?
    @JvmName("getIvStatusTip")
    get() {
        val view = this.findViewById<ImageView>(R.id.iv_status_tip)
        return view
    }

public val View.ivTriangle: ImageView?
    @JvmName("getIvTriangle")
    get() {
        val view = this.findViewById<ImageView>(R.id.iv_triangle)
        return view
    }

/**
 * Here the id radioGroupFacilitiesStatus is already camelCase, so the property name and the id
 * match exactly.
 */
public val View.radioGroupFacilitiesStatus: BltRadioGroup?
    @JvmName("getRadioGroupFacilitiesStatus")
    get() {
        val view = this.findViewById<BltRadioGroup>(R.id.radioGroupFacilitiesStatus)
        return view
    }

public val View.rvFaultReason: NoScrollRecyclerView?
    @JvmName("getRvFaultReason")
    get() {
        val view = this.findViewById<NoScrollRecyclerView>(R.id.rvFaultReason)
        return view
    }

/**
 * rvFaultImg maps to the snake_case id rv_fault_img, while its neighbour rvFaultReason uses a
 * camelCase id, so a search for one naming style misses the other.
 */
public val View.rvFaultImg: NoScrollRecyclerView?
    @JvmName("getRvFaultImg")
    get() {
        val view = this.findViewById<NoScrollRecyclerView>(R.id.rv_fault_img)
        return view
    }

public val View.rvUseable: NoScrollRecyclerView?
    @JvmName("getRvUseable")
    get() {
        val view = this.findViewById<NoScrollRecyclerView>(R.id.rv_useable)
        return view
    }

/**
 * SimpleDraweeView is returned already typed, so image-loading calls on it need no cast.
 */
public val View.sdvFacilityImg: SimpleDraweeView?
    @JvmName("getSdvFacilityImg")
    get() {
        val view = this.findViewById<SimpleDraweeView>(R.id.sdv_facility_img)
        return view
    }

public val View.tvDamageTips: BLTextView?
    @JvmName("getTvDamageTips")
    get() {
        val view = this.findViewById<BLTextView>(R.id.tvDamageTips)
        return view
    }

/**
 * tvFacilityStatus1 to tvFacilityStatus3 are separate lookups of three IconTextView ids, and each
 * read of each property runs its own findViewById.
 */
public val View.tvFacilityStatus1: IconTextView?
    @JvmName("getTvFacilityStatus1")
    get() {
        val view = this.findViewById<IconTextView>(R.id.tvFacilityStatus1)
        return view
    }

public val View.tvFacilityStatus2: IconTextView?
    @JvmName("getTvFacilityStatus2")
    get() {
        val view = this.findViewById<IconTextView>(R.id.tvFacilityStatus2)
        return view
    }

public val View.tvFacilityStatus3: IconTextView?
    @JvmName("getTvFacilityStatus3")
    get() {
        val view = this.findViewById<IconTextView>(R.id.tvFacilityStatus3)
        return view
    }

/**
 * tvTips and tvDamageTips are distinct ids: tvTips is a plain TextView, while tvDamageTips is a
 * BLTextView.
 */
public val View.tvTips: TextView?
    @JvmName("getTvTips")
    get() {
        val view = this.findViewById<TextView>(R.id.tvTips)
        return view
    }

public val View.tvFacilityCheckRatio: TextView?
    @JvmName("getTvFacilityCheckRatio")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_facility_check_ratio)
        return view
    }

public val View.tvFacilityName: TextView?
    @JvmName("getTvFacilityName")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_facility_name)
        return view
    }

public val View.tvFaultDesc: TextView?
    @JvmName("getTvFaultDesc")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_fault_desc)
        return view
    }

public val View.tvFaultImg: TextView?
    @JvmName("getTvFaultImg")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_fault_img)
        return view
    }

/**
 * tvLeftStatus and tvRightStatus resolve to separate ids, and either one can be null on its own if
 * the view tree lacks it.
 */
public val View.tvLeftStatus: TextView?
    @JvmName("getTvLeftStatus")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_left_status)
        return view
    }

public val View.tvNormalTip: TextView?
    @JvmName("getTvNormalTip")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_normal_tip)
        return view
    }

/**
 * Because each property is an extension on View, it can be read on an item root or on any ancestor
 * that contains tv_right_status.
 */
public val View.tvRightStatus: TextView?
    @JvmName("getTvRightStatus")
    get() {
        val view = this.findViewById<TextView>(R.id.tv_right_status)
        return view
    }

/*
 * Extension functions on View that each find one child of the lease content layout by its resource
 * id and return it as the widget type given in the call. Each call runs findViewById again on the
 * receiver, with no caching, so repeated calls search the view tree each time. The result is null
 * when the receiver's tree has no view with that id, so callers should use a view inflated from
 * the layout that holds these ids.
 */
package kotlinx.android.synthetic.main.layout_lease_content.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.lifemodule.R

/**
 * A is a separate function from a, because Kotlin names are case-sensitive, so both can exist side
 * by side.
 */
public fun View.A() = findViewById<TextView>(R.id.tv_save_contract_photo)

public fun View.a() = findViewById<RelativeLayout>(R.id.fee_detail_rl)

public fun View.b() = findViewById<RelativeLayout>(R.id.fixed_fee_rl)

public fun View.c() = findViewById<RelativeLayout>(R.id.intelligent_device_rl)

public fun View.d() = findViewById<ImageView>(R.id.iv_arrow_right)

public fun View.e() = findViewById<ImageView>(R.id.iv_download_e_contract)

public fun View.f() = findViewById<ImageView>(R.id.iv_edit_contract)

public fun View.g() = findViewById<ImageView>(R.id.iv_history_lease_stamp)

public fun View.h() =
    findViewById<ImageView>(R.id.iv_intelligent_config_next)

public fun View.i() = findViewById<TextView>(R.id.lease_date)

/**
 * This returns the module's own NoScrollGridView type rather than a stock grid, so callers can use
 * its members without a cast.
 */
public fun View.j() = findViewById<NoScrollGridView>(R.id.lease_detail_photo)

public fun View.k() = findViewById<TextView>(R.id.lease_earnest)

public fun View.l() = findViewById<RelativeLayout>(R.id.lease_earnest_rl)

public fun View.m() = findViewById<TextView>(R.id.lease_fixed_fee)

public fun View.n() = findViewById<LinearLayout>(R.id.lease_photo_ll)

public fun View.o() = findViewById<TextView>(R.id.lease_rent)

public fun View.p() = findViewById<TextView>(R.id.lease_room_detail)

public fun View.q() = findViewById<TextView>(R.id.lease_subdistrict_address)

public fun View.r() = findViewById<TextView>(R.id.lease_subdistrict_name)

public fun View.s() = findViewById<TextView>(R.id.lease_way)

public fun View.t() = findViewById<LinearLayout>(R.id.ll_deposit_info)

public fun View.u() = findViewById<RelativeLayout>(R.id.rl_check_house_list_view)

public fun View.v() = findViewById<RelativeLayout>(R.id.rl_normal_lease)

public fun View.w() = findViewById<RecyclerView>(R.id.rv_landlord_offer)

public fun View.x() = findViewById<TextView>(R.id.tv_contract_change_tips)

public fun View.y() = findViewById<TextView>(R.id.tv_contract_photo_type)

public fun View.z() = findViewById<TextView>(R.id.tv_lease_fee_detail)

/*
 * Gives any View typed access to the child views of one content layout. Each extension calls
 * findViewById with a fixed R.id constant and casts the result to the widget type expected under
 * that id. Nothing is cached, so every call searches the receiver's hierarchy again. The receiver
 * must therefore be the view carrying the id or one of its ancestors.
 */
package kotlinx.android.synthetic.main.apartment_shop_content.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView

/**
 * The nullable cast turns a missing id into null. A view of another class under this id throws
 * ClassCastException instead, so changing the widget type in the layout means changing this return
 * type as well.
 */
public fun View.findGvFacility(): NoScrollGridView? = findViewById(R.id.gv_facility) as
    NoScrollGridView?

public fun View.findIvArrow(): ImageView? = findViewById(R.id.iv_arrow) as ImageView?

public fun View.findIvBg(): ImageView? = findViewById(R.id.iv_bg) as ImageView?

public fun View.findIvLogo(): RoundedImageView? = findViewById(R.id.iv_logo) as RoundedImageView?

public fun View.findIvMap(): SimpleDraweeView? = findViewById(R.id.iv_map) as SimpleDraweeView?

public fun View.findLlApartmentOnRent(): RelativeLayout? = findViewById(R.id.ll_apartment_on_rent) as
    RelativeLayout?

public fun View.findLlMatchingFacilities(): LinearLayout? =
    findViewById(R.id.ll_matching_facilities) as LinearLayout?

public fun View.findRlDesc(): RelativeLayout? = findViewById(R.id.rl_desc) as RelativeLayout?

public fun View.findRvOnRent(): NoScrollRecyclerView? = findViewById(R.id.rv_on_rent) as
    NoScrollRecyclerView?

public fun View.findSpaceRenting(): View? = findViewById(R.id.space_renting)

public fun View.findTvAddress(): TextView? = findViewById(R.id.tv_address) as TextView?

public fun View.findTvApartmentFacilities(): TextView? = findViewById(R.id.tv_apartment_facilities)
    as TextView?

public fun View.findTvApartmentOnRent(): TextView? = findViewById(R.id.tv_apartment_on_rent) as
    TextView?

public fun View.findTvChange(): TextView? = findViewById(R.id.tv_change) as TextView?

public fun View.findTvExpend(): BltTextView? = findViewById(R.id.tv_expend) as BltTextView?

public fun View.findTvIntroduce(): TextView? = findViewById(R.id.tv_introduce) as TextView?

public fun View.findTvTrans(): TextView? = findViewById(R.id.tv_trans) as TextView?

public fun View.findViewRentLine(): View? = findViewById(R.id.view_rent_line)

/**
 * Like findSpaceRenting and findViewRentLine, the two spacer lookups return plain View with no
 * cast. Any widget class under these ids is accepted, and only a missing id yields null.
 */
public fun View.findViewRentSpace(): View? = findViewById(R.id.view_rent_space)

public fun View.findViewSpace(): View? = findViewById(R.id.view_space)

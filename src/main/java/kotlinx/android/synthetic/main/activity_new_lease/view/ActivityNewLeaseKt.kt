/*
 * Gives any View typed, nullable accessors for the child views of the new-lease layout, found
 * through the lifemodule R ids. Each getter calls findViewById on its receiver on every read, with
 * no caching. It returns null when the receiver's subtree lacks the id. The ids mix camelCase and
 * snake_case, so each getter names the exact id it searches. Java callers reach these as static
 * methods on ActivityNewLeaseKt.
 */
@file:JvmName("ActivityNewLeaseKt")

package kotlinx.android.synthetic.main.activity_new_lease.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.MarqueeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The lookup runs again on each read, so code that updates this label several times can keep the
 * result in a local to avoid repeated tree searches.
 */
public val View.tvTitlePayAccount: TextView?
    get() = findViewById<TextView>(R.id.tvTitlePayAccount)

/**
 * Declared as a plain View, giving only View members such as visibility and layout params without
 * a cast.
 */
public val View.vieLinePayWay: View?
    get() = findViewById<View>(R.id.vieLinePayWay)

public val View.viewAction: View?
    get() = findViewById<View>(R.id.viewAction)

public val View.viewSpaceAddress: View?
    get() = findViewById<View>(R.id.viewSpaceAddress)

public val View.viewSpaceBill: View?
    get() = findViewById<View>(R.id.viewSpaceBill)

public val View.viewSpaceProcess: View?
    get() = findViewById<View>(R.id.viewSpaceProcess)

/**
 * Unlike its neighbours this id is snake_case, so the layout id and this R reference must change
 * together.
 */
public val View.viewSpaceDetailedList: View?
    get() = findViewById<View>(R.id.view_space_detailed_list)

public val View.clBaseInfo: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clBaseInfo)

public val View.clBill: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clBill)

public val View.clBottomModule: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clBottomModule)

public val View.clPay: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clPay)

public val View.clPayWay: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clPayWay)

public val View.clProcess: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clProcess)

public val View.ivHistoryLeaseStamp: ImageView?
    get() = findViewById<ImageView>(R.id.ivHistoryLeaseStamp)

public val View.ivProcess: ImageView?
    get() = findViewById<ImageView>(R.id.ivProcess)

public val View.llBottomButton: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.llBottomButton)

public val View.llContractDetailItems: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.llContractDetailItems)

public val View.llProcessOperate: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.llProcessOperate)

public val View.llRoot: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.llRoot)

public val View.noticebar: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.noticebar)

public val View.rvAction: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rvAction)

public val View.rvBottomModule: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rvBottomModule)

public val View.rvPayWay: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rvPayWay)

/**
 * Reads R.id.toolBar from the lifemodule R class, unlike the house photo-type getter of the same
 * name that reads tool_bar.
 */
public val View.toolBar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.toolBar)

public val View.tvAddress: TextView?
    get() = findViewById<TextView>(R.id.tvAddress)

public val View.tvContractStatus: BltTextView?
    get() = findViewById<BltTextView>(R.id.tvContractStatus)

public val View.tvNextBillDate: TextView?
    get() = findViewById<TextView>(R.id.tvNextBillDate)

/**
 * Typed as MarqueeView; if the view with this id is another class, the typed lookup throws
 * ClassCastException instead of yielding null.
 */
public val View.tvNoticeDesc: MarqueeView?
    get() = findViewById<MarqueeView>(R.id.tvNoticeDesc)

public val View.tvPayAccount: TextView?
    get() = findViewById<TextView>(R.id.tvPayAccount)

/**
 * Returns the MediumBoldTextView type, so its own members are available without a further cast.
 */
public val View.tvPayWay: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tvPayWay)

public val View.tvProcessDesc: TextView?
    get() = findViewById<TextView>(R.id.tvProcessDesc)

public val View.tvSubdistrictName: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tvSubdistrictName)

/**
 * Null is also returned when called on a view outside this layout, so callers check or use safe
 * calls before setting text.
 */
public val View.tvTitleNextBillDate: TextView?
    get() = findViewById<TextView>(R.id.tvTitleNextBillDate)

/*
 * Gives any View typed lookups for the mine screen's child views, each a single findViewById call
 * with an id from the mine module's R class. Each function searches the receiver and its
 * descendants when called and caches nothing, so repeated calls walk the tree again. An id absent
 * from that subtree gives null.
 */
package kotlinx.android.synthetic.main.fragment_mine_new.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.elvalio.baseui.widget.DotView
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.DragFloatActionLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton

/**
 * The type argument of findViewById is inferred from the declared return type, so a view found
 * under this id but of another class fails the cast at the call instead of returning null.
 */
public fun View.findClHeader(): ConstraintLayout? = findViewById(com.bradevik.elvalio.minemodule.R.id.clHeader)
/**
 * This id is typed as ImageView despite the text-style name, so callers get ImageView methods
 * only.
 */
public fun View.findBltTvSignIn(): ImageView? = findViewById(com.bradevik.elvalio.minemodule.R.id.bltTvSignIn)
public fun View.findDraweeViewHeader(): SimpleDraweeView? = findViewById(com.bradevik.elvalio.minemodule.R.id.draweeViewHeader)
public fun View.findTvName(): BltTextView? = findViewById(com.bradevik.elvalio.minemodule.R.id.tvName)
public fun View.findTvWelcomeTips(): TextView? = findViewById(com.bradevik.elvalio.minemodule.R.id.tvWelcomeTips)
public fun View.findLlVipOrNot(): LinearLayout? = findViewById(com.bradevik.elvalio.minemodule.R.id.llVipOrNot)
public fun View.findTvVipOrNot(): BltTextView? = findViewById(com.bradevik.elvalio.minemodule.R.id.tvVipOrNot)
/**
 * Null is returned when the receiver is inflated from a layout without this pager, so callers must
 * null-check before setting an adapter.
 */
public fun View.findViewpagerNotice(): ViewPager2? = findViewById(com.bradevik.elvalio.minemodule.R.id.viewpagerNotice)
public fun View.findIvSetting(): ImageView? = findViewById(com.bradevik.elvalio.minemodule.R.id.ivSetting)
public fun View.findIvLeaseScan(): ImageView? = findViewById(com.bradevik.elvalio.minemodule.R.id.ivLeaseScan)
public fun View.findIvCustomerService(): ImageView? = findViewById(com.bradevik.elvalio.minemodule.R.id.ivCustomerService)
public fun View.findDotView(): DotView? = findViewById(com.bradevik.elvalio.minemodule.R.id.dotView)
public fun View.findLlNotice(): LinearLayout? = findViewById(com.bradevik.elvalio.minemodule.R.id.llNotice)
public fun View.findRvData(): RecyclerView? = findViewById(com.bradevik.elvalio.minemodule.R.id.rvData)
public fun View.findSmartRefreshLayout(): BltRefreshLayout? = findViewById(com.bradevik.elvalio.minemodule.R.id.smartRefreshLayout)
/**
 * The resource id is spelled dragfloatButtonRabbit, in lower case, which differs from the function
 * name, so a search by name will not find this id.
 */
public fun View.findDragFloatButtonRabbit(): DragFloatActionLayout? =
    findViewById(com.bradevik.elvalio.minemodule.R.id.dragfloatButtonRabbit)
public fun View.findIvRabbit(): ImageView? = findViewById(com.bradevik.elvalio.minemodule.R.id.ivRabbit)
public fun View.findLlRabbitFloat(): LinearLayout? = findViewById(com.bradevik.elvalio.minemodule.R.id.llRabbitFloat)
public fun View.findTvRabbitFloat(): TextView? = findViewById(com.bradevik.elvalio.minemodule.R.id.tvRabbitFloat)
public fun View.findTvRabbitFloatKnow(): BLTextView? =
    findViewById(com.bradevik.elvalio.minemodule.R.id.tvRabbitFloatKnow)
public fun View.findTvRabbitName(): TextView? = findViewById(com.bradevik.elvalio.minemodule.R.id.tvRabbitName)
/**
 * This lookup and the rabbit one use separate ids, so the two floating controls are found and
 * handled independently.
 */
public fun View.findDragFloatButton(): DragFloatActionButton? =
    findViewById(com.bradevik.elvalio.minemodule.R.id.dragfloatButton)

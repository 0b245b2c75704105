/*
 * Exposes the views of the repair-detail layout as typed extension properties, each keyed by an
 * R.id constant from the life module. Every view gets three variants. The Activity and Fragment
 * ones cast their receiver to AndroidExtensionsBase and pass themselves and the id to its e
 * function, while the AndroidExtensionsBase one calls e directly. No state is held here, so how a
 * view is found and kept is decided entirely inside e.
 */
package kotlinx.android.synthetic.main.activity_repair_detail

import android.app.Activity
import android.view.ViewStub
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.TriangleView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException on first access if the activity does not implement
 * AndroidExtensionsBase; there is no fallback lookup.
 */
public val Activity.clContainer: ConstraintLayout
    @JvmName("getClContainer")
    get() = (this as AndroidExtensionsBase).e(this, R.id.clContainer)

/**
 * Same rule as the Activity variant: a fragment that does not implement AndroidExtensionsBase
 * fails here with ClassCastException.
 */
public val Fragment.clContainer: ConstraintLayout
    @JvmName("getClContainer")
    get() = (this as AndroidExtensionsBase).e(this, R.id.clContainer)

public val AndroidExtensionsBase.clContainer: ConstraintLayout
    get() = e(this, R.id.clContainer)

public val Activity.ll_bottom_container: ConstraintLayout
    @JvmName("getLlBottomContainer")
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_bottom_container)

public val Fragment.ll_bottom_container: ConstraintLayout
    @JvmName("getLlBottomContainer")
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_bottom_container)

public val AndroidExtensionsBase.ll_bottom_container: ConstraintLayout
    get() = e(this, R.id.ll_bottom_container)

/**
 * ll_tips is a ConstraintLayout Group rather than a container. Setting its visibility applies to
 * the views it references, and it holds no children of its own.
 */
public val Activity.ll_tips: Group
    @JvmName("getLlTips")
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_tips)

public val Fragment.ll_tips: Group
    @JvmName("getLlTips")
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_tips)

public val AndroidExtensionsBase.ll_tips: Group
    get() = e(this, R.id.ll_tips)

public val Activity.sv_container: NestedScrollView
    @JvmName("getSvContainer")
    get() = (this as AndroidExtensionsBase).e(this, R.id.sv_container)

public val Fragment.sv_container: NestedScrollView
    @JvmName("getSvContainer")
    get() = (this as AndroidExtensionsBase).e(this, R.id.sv_container)

public val AndroidExtensionsBase.sv_container: NestedScrollView
    get() = e(this, R.id.sv_container)

public val Activity.tool_bar: SimpleToolbar
    @JvmName("getToolBar")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

public val Fragment.tool_bar: SimpleToolbar
    @JvmName("getToolBar")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar)

public val Activity.triangleView: TriangleView
    @JvmName("getTriangleView")
    get() = (this as AndroidExtensionsBase).e(this, R.id.triangleView)

public val Fragment.triangleView: TriangleView
    @JvmName("getTriangleView")
    get() = (this as AndroidExtensionsBase).e(this, R.id.triangleView)

public val AndroidExtensionsBase.triangleView: TriangleView
    get() = e(this, R.id.triangleView)

/**
 * tv_has_repair and tv_solve_ing are typed as plain TextView, so only TextView members are
 * reachable on them without a cast.
 */
public val Activity.tv_has_repair: TextView
    @JvmName("getTvHasRepair")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_has_repair)

public val Fragment.tv_has_repair: TextView
    @JvmName("getTvHasRepair")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_has_repair)

public val AndroidExtensionsBase.tv_has_repair: TextView
    get() = e(this, R.id.tv_has_repair)

public val Activity.tv_not_solve: BltTextView
    @JvmName("getTvNotSolve")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_not_solve)

public val Fragment.tv_not_solve: BltTextView
    @JvmName("getTvNotSolve")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_not_solve)

public val AndroidExtensionsBase.tv_not_solve: BltTextView
    get() = e(this, R.id.tv_not_solve)

public val Activity.tv_notify_landlord: BltTextView
    @JvmName("getTvNotifyLandlord")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_notify_landlord)

public val Fragment.tv_notify_landlord: BltTextView
    @JvmName("getTvNotifyLandlord")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_notify_landlord)

public val AndroidExtensionsBase.tv_notify_landlord: BltTextView
    get() = e(this, R.id.tv_notify_landlord)

public val Activity.tv_solve_ing: TextView
    @JvmName("getTvSolveIng")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_solve_ing)

public val Fragment.tv_solve_ing: TextView
    @JvmName("getTvSolveIng")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_solve_ing)

public val AndroidExtensionsBase.tv_solve_ing: TextView
    get() = e(this, R.id.tv_solve_ing)

/**
 * tv_tips is the BLTextView from the background library, while tv_not_solve and tv_notify_landlord
 * use the module's own BltTextView. The similar names are different classes, so mixing up the
 * imports changes the type.
 */
public val Activity.tv_tips: BLTextView
    @JvmName("getTvTips")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips)

public val Fragment.tv_tips: BLTextView
    @JvmName("getTvTips")
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips)

public val AndroidExtensionsBase.tv_tips: BLTextView
    get() = e(this, R.id.tv_tips)

/**
 * A ViewStub removes itself from its parent when inflated, so after inflation the layout no longer
 * holds the stub under this id.
 */
public val Activity.view_stub_reply: ViewStub
    @JvmName("getViewStubReply")
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_stub_reply)

public val Fragment.view_stub_reply: ViewStub
    @JvmName("getViewStubReply")
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_stub_reply)

/**
 * Last of the three variants; a new view id added to the layout needs all three declarations to be
 * reachable from Activity, Fragment and AndroidExtensionsBase receivers.
 */
public val AndroidExtensionsBase.view_stub_reply: ViewStub
    get() = e(this, R.id.view_stub_reply)

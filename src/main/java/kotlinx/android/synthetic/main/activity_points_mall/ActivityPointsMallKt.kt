/*
 * Offers the points-mall layout's 17 views as typed read-only properties: the titles, text views,
 * container layouts, top image, scroll container, two list views and the toolbar. Each id is
 * declared three times, for Activity, Fragment and AndroidExtensionsBase receivers, which makes 51
 * properties. All of them call e with the receiver and an R.id from the mine module. Nothing is
 * stored here, so each read of a property calls e again.
 */
package kotlinx.android.synthetic.main.activity_points_mall

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The cast runs on every read, so an Activity that is not an AndroidExtensionsBase throws
 * ClassCastException here rather than returning a view. The type argument sets what e returns, in
 * this case MediumBoldTextView.
 */
public val Activity.tvDoTasksTitle: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvDoTasksTitle)

public val Activity.tvGoodsTitle: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvGoodsTitle)

/**
 * These are typed as plain TextView, unlike the MediumBoldTextView titles above, so callers get
 * only TextView members.
 */
public val Activity.tvMyOrder: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvMyOrder)

public val Activity.tvPointsDetail: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvPointsDetail)

public val Activity.tvPointsNumber: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvPointsNumber)

public val Activity.tvPointsNumberTitle: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvPointsNumberTitle)

public val Activity.tvPointsRule: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvPointsRule)

public val Activity.tvSpecialGoods: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvSpecialGoods)

/**
 * clInviteFriends and flInviteFriends are separate ids with different container types, so choose
 * the property by its id and not by the shared part of the name.
 */
public val Activity.clInviteFriends: ConstraintLayout
	get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.clInviteFriends)

/**
 * This property is declared as BLConstraintLayout rather than ConstraintLayout, so the element
 * behind R.id.clSign is expected to be that class.
 */
public val Activity.clSign: BLConstraintLayout
	get() = (this as AndroidExtensionsBase).e<BLConstraintLayout>(this, R.id.clSign)

public val Activity.clSubdistrctEval: ConstraintLayout
	get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.clSubdistrctEval)

public val Activity.flInviteFriends: BLFrameLayout
	get() = (this as AndroidExtensionsBase).e<BLFrameLayout>(this, R.id.flInviteFriends)

public val Activity.ivBgTop: ImageView
	get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivBgTop)

/**
 * The scroll container, both list views and the toolbar use view classes from the component
 * module. Their imports come from there, while R comes from the mine module.
 */
public val Activity.nsvContainer: BltNestedScrollView
	get() = (this as AndroidExtensionsBase).e<BltNestedScrollView>(this, R.id.nsvContainer)

/**
 * rvGoods and rvTasks share the NoScrollRecyclerView type; only the id tells them apart.
 */
public val Activity.rvGoods: NoScrollRecyclerView
	get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rvGoods)

public val Activity.rvTasks: NoScrollRecyclerView
	get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rvTasks)

/**
 * With these imports, toolbar resolves to R.id.toolbar in the mine module's R class, not in any
 * other module's R.
 */
public val Activity.toolbar: SimpleToolbar
	get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.toolbar)

/**
 * The Fragment forms repeat the Activity forms id for id and type for type. The Fragment itself
 * must implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public val Fragment.tvDoTasksTitle: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvDoTasksTitle)

public val Fragment.tvGoodsTitle: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvGoodsTitle)

public val Fragment.tvMyOrder: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvMyOrder)

public val Fragment.tvPointsDetail: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvPointsDetail)

public val Fragment.tvPointsNumber: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvPointsNumber)

public val Fragment.tvPointsNumberTitle: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvPointsNumberTitle)

public val Fragment.tvPointsRule: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvPointsRule)

public val Fragment.tvSpecialGoods: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvSpecialGoods)

public val Fragment.clInviteFriends: ConstraintLayout
	get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.clInviteFriends)

/**
 * This has the same BLConstraintLayout type as the Activity form, so code that moves between an
 * Activity and a Fragment needs no cast at the call site.
 */
public val Fragment.clSign: BLConstraintLayout
	get() = (this as AndroidExtensionsBase).e<BLConstraintLayout>(this, R.id.clSign)

public val Fragment.clSubdistrctEval: ConstraintLayout
	get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.clSubdistrctEval)

public val Fragment.flInviteFriends: BLFrameLayout
	get() = (this as AndroidExtensionsBase).e<BLFrameLayout>(this, R.id.flInviteFriends)

public val Fragment.ivBgTop: ImageView
	get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivBgTop)

public val Fragment.nsvContainer: BltNestedScrollView
	get() = (this as AndroidExtensionsBase).e<BltNestedScrollView>(this, R.id.nsvContainer)

public val Fragment.rvGoods: NoScrollRecyclerView
	get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rvGoods)

public val Fragment.rvTasks: NoScrollRecyclerView
	get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rvTasks)

public val Fragment.toolbar: SimpleToolbar
	get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.toolbar)

/**
 * Receivers that already are AndroidExtensionsBase skip the cast and call e directly. The Activity
 * and Fragment forms above reach this same call after casting.
 */
public val AndroidExtensionsBase.tvDoTasksTitle: MediumBoldTextView
	get() = e<MediumBoldTextView>(this, R.id.tvDoTasksTitle)

public val AndroidExtensionsBase.tvGoodsTitle: MediumBoldTextView
	get() = e<MediumBoldTextView>(this, R.id.tvGoodsTitle)

public val AndroidExtensionsBase.tvMyOrder: TextView
	get() = e<TextView>(this, R.id.tvMyOrder)

public val AndroidExtensionsBase.tvPointsDetail: TextView
	get() = e<TextView>(this, R.id.tvPointsDetail)

public val AndroidExtensionsBase.tvPointsNumber: MediumBoldTextView
	get() = e<MediumBoldTextView>(this, R.id.tvPointsNumber)

public val AndroidExtensionsBase.tvPointsNumberTitle: TextView
	get() = e<TextView>(this, R.id.tvPointsNumberTitle)

public val AndroidExtensionsBase.tvPointsRule: TextView
	get() = e<TextView>(this, R.id.tvPointsRule)

public val AndroidExtensionsBase.tvSpecialGoods: TextView
	get() = e<TextView>(this, R.id.tvSpecialGoods)

/**
 * As in the other two groups, the object passed as the first argument is the same object whose e
 * is called.
 */
public val AndroidExtensionsBase.clInviteFriends: ConstraintLayout
	get() = e<ConstraintLayout>(this, R.id.clInviteFriends)

public val AndroidExtensionsBase.clSign: BLConstraintLayout
	get() = e<BLConstraintLayout>(this, R.id.clSign)

public val AndroidExtensionsBase.clSubdistrctEval: ConstraintLayout
	get() = e<ConstraintLayout>(this, R.id.clSubdistrctEval)

public val AndroidExtensionsBase.flInviteFriends: BLFrameLayout
	get() = e<BLFrameLayout>(this, R.id.flInviteFriends)

public val AndroidExtensionsBase.ivBgTop: ImageView
	get() = e<ImageView>(this, R.id.ivBgTop)

public val AndroidExtensionsBase.nsvContainer: BltNestedScrollView
	get() = e<BltNestedScrollView>(this, R.id.nsvContainer)

public val AndroidExtensionsBase.rvGoods: NoScrollRecyclerView
	get() = e<NoScrollRecyclerView>(this, R.id.rvGoods)

public val AndroidExtensionsBase.rvTasks: NoScrollRecyclerView
	get() = e<NoScrollRecyclerView>(this, R.id.rvTasks)

/**
 * If a view's class changes in the layout, all three properties for that id must change too,
 * because each group names the type separately.
 */
public val AndroidExtensionsBase.toolbar: SimpleToolbar
	get() = e<SimpleToolbar>(this, R.id.toolbar)

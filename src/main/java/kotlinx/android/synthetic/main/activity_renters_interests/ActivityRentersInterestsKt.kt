/*
 * Gives typed access to the widgets of one layout, with every id exposed three times, on Activity,
 * Fragment and AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and then make exactly the call the third form makes, so the lookup path
 * and any caching live in findViewByIdCached. The generic argument fixes the returned type, so
 * each property's type must agree with the widget class declared under that id in the layout. Ids
 * here are camelCase and all resolve against minemodule R.
 */
package kotlinx.android.synthetic.main.activity_renters_interests

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.view.AutoTextView

/**
 * Space draws nothing, so exposing it only gives callers its size, layout params and visibility.
 */
val Activity.spaceIntroBottom: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Space>(this, R.id.spaceIntroBottom)

/**
 * The cast applies to the Fragment itself, so a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException here even when its view exists.
 */
val Fragment.spaceIntroBottom: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Space>(this, R.id.spaceIntroBottom)

val AndroidExtensionsBase.spaceIntroBottom: Space
    get() = findViewByIdCached<Space>(this, R.id.spaceIntroBottom)

val Activity.spaceRabbitEnd: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Space>(this, R.id.spaceRabbitEnd)

val Fragment.spaceRabbitEnd: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Space>(this, R.id.spaceRabbitEnd)

val AndroidExtensionsBase.spaceRabbitEnd: Space
    get() = findViewByIdCached<Space>(this, R.id.spaceRabbitEnd)

/**
 * The id here is lowercase R.id.toolbar, distinct from R.id.tool_bar in the other layout, so the
 * properties toolbar and toolBar target different ids.
 */
val Activity.toolbar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.toolbar)

val Fragment.toolbar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.toolbar)

val AndroidExtensionsBase.toolbar: SimpleToolbar
    get() = findViewByIdCached<SimpleToolbar>(this, R.id.toolbar)

/**
 * Typed as BLTextView, so if the layout declares a different class under tvConfirm, reading this
 * property fails with ClassCastException at runtime, not at compile time.
 */
val Activity.tvConfirm: BLTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvConfirm)

val Fragment.tvConfirm: BLTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvConfirm)

val AndroidExtensionsBase.tvConfirm: BLTextView
    get() = findViewByIdCached<BLTextView>(this, R.id.tvConfirm)

val Activity.tvIntro: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvIntro)

val Fragment.tvIntro: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvIntro)

val AndroidExtensionsBase.tvIntro: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvIntro)

/**
 * tvNotice uses minemodule's AutoTextView, so the layout must declare that class or a subclass of
 * it under this id.
 */
val Activity.tvNotice: AutoTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<AutoTextView>(this, R.id.tvNotice)

val Fragment.tvNotice: AutoTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<AutoTextView>(this, R.id.tvNotice)

val AndroidExtensionsBase.tvNotice: AutoTextView
    get() = findViewByIdCached<AutoTextView>(this, R.id.tvNotice)

val Activity.tvRightsDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvRightsDesc)

val Fragment.tvRightsDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvRightsDesc)

val AndroidExtensionsBase.tvRightsDesc: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvRightsDesc)

/**
 * viewIntro is returned as a bare View, so any widget class under that id satisfies it, and
 * callers need their own cast to reach subclass members.
 */
val Activity.viewIntro: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.viewIntro)

val Fragment.viewIntro: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.viewIntro)

val AndroidExtensionsBase.viewIntro: View
    get() = findViewByIdCached<View>(this, R.id.viewIntro)

/**
 * flBottomButton and flInterestsHead are typed as FrameLayout, so swapping either for another
 * container type in the layout breaks each access at runtime.
 */
val Activity.flBottomButton: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.flBottomButton)

val Fragment.flBottomButton: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.flBottomButton)

val AndroidExtensionsBase.flBottomButton: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.flBottomButton)

val Activity.flInterestsHead: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.flInterestsHead)

val Fragment.flInterestsHead: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.flInterestsHead)

val AndroidExtensionsBase.flInterestsHead: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.flInterestsHead)

val Activity.ivRabbit: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivRabbit)

val Fragment.ivRabbit: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivRabbit)

val AndroidExtensionsBase.ivRabbit: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.ivRabbit)

val Activity.llInterestsCompare: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llInterestsCompare)

val Fragment.llInterestsCompare: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llInterestsCompare)

val AndroidExtensionsBase.llInterestsCompare: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.llInterestsCompare)

/**
 * llTips is BLLinearLayout while llInterestsCompare is a plain LinearLayout, so each type must be
 * kept in step with the layout separately.
 */
val Activity.llTips: BLLinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llTips)

val Fragment.llTips: BLLinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llTips)

val AndroidExtensionsBase.llTips: BLLinearLayout
    get() = findViewByIdCached<BLLinearLayout>(this, R.id.llTips)

val Activity.nsvContainer: NestedScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NestedScrollView>(this, R.id.nsvContainer)

val Fragment.nsvContainer: NestedScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NestedScrollView>(this, R.id.nsvContainer)

val AndroidExtensionsBase.nsvContainer: NestedScrollView
    get() = findViewByIdCached<NestedScrollView>(this, R.id.nsvContainer)

val Activity.rvChoices: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvChoices)

val Fragment.rvChoices: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvChoices)

val AndroidExtensionsBase.rvChoices: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rvChoices)

/**
 * rvInterests is typed as componentmodule's NoScrollRecyclerView, apart from the ordinary
 * RecyclerView of rvChoices and rvUpgradeDesc, so only this property exposes that subclass.
 */
val Activity.rvInterests: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvInterests)

val Fragment.rvInterests: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvInterests)

val AndroidExtensionsBase.rvInterests: NoScrollRecyclerView
    get() = findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvInterests)

/**
 * Adding an id means adding all three receiver forms, since an extension is resolved by the
 * caller's receiver type and Activity, Fragment and AndroidExtensionsBase callers each reach only
 * their own form.
 */
val Activity.rvUpgradeDesc: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvUpgradeDesc)

val Fragment.rvUpgradeDesc: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvUpgradeDesc)

val AndroidExtensionsBase.rvUpgradeDesc: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rvUpgradeDesc)

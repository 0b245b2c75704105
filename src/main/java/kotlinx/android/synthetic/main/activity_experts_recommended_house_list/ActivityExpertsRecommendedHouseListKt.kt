/*
 * Gives activities, fragments and any AndroidExtensionsBase named access to the views of the
 * experts recommended house list layout, using ids from the house module's R. Each id has three
 * properties: one for Activity, one for Fragment and one for AndroidExtensionsBase. The Activity
 * and Fragment forms cast the receiver to AndroidExtensionsBase and pass it with the id to e, so
 * they work only on classes that implement that type. The AndroidExtensionsBase forms call e
 * directly, with no cast.
 */
package kotlinx.android.synthetic.main.activity_experts_recommended_house_list

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase still compiles but fails when this is read. The result of e is returned as
 * MediumBoldTextView, so the id must name a view of that type.
 */
val <T : Activity> T.tvRecommended: MediumBoldTextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRecommended)

/**
 * This is the same lookup for a Fragment: the Fragment itself, not its view, is cast and passed to
 * e.
 */
val <T : Fragment> T.tvRecommended: MediumBoldTextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRecommended)

/**
 * Each remaining Activity and Fragment pair follows this pattern and differs only in the id and
 * the declared view type.
 */
val <T : Activity> T.viewPager2: ViewPager2 
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager2)

val <T : Fragment> T.viewPager2: ViewPager2 
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager2)

val <T : Activity> T.containerView: FragmentContainerView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.containerView)

val <T : Fragment> T.containerView: FragmentContainerView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.containerView)

val <T : Activity> T.flToolbar: FrameLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.flToolbar)

val <T : Fragment> T.flToolbar: FrameLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.flToolbar)

val <T : Activity> T.ivBack: AppCompatImageView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBack)

val <T : Fragment> T.ivBack: AppCompatImageView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBack)

val <T : Activity> T.llExplore: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.llExplore)

val <T : Fragment> T.llExplore: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.llExplore)

val <T : Activity> T.llFocus: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFocus)

val <T : Fragment> T.llFocus: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFocus)

val <T : Activity> T.llRecommended: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.llRecommended)

val <T : Fragment> T.llRecommended: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.llRecommended)

val <T : Activity> T.llTabs: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.llTabs)

val <T : Fragment> T.llTabs: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.llTabs)

val <T : Activity> T.tvExplore: MediumBoldTextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvExplore)

val <T : Fragment> T.tvExplore: MediumBoldTextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvExplore)

val <T : Activity> T.tvFocusList: MediumBoldTextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFocusList)

val <T : Fragment> T.tvFocusList: MediumBoldTextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFocusList)

/**
 * Receivers already typed as AndroidExtensionsBase use this form, which skips the cast. The id and
 * declared type match the Activity and Fragment forms above.
 */
val AndroidExtensionsBase.tvFocusList: MediumBoldTextView 
    get() = e(this, R.id.tvFocusList)

val AndroidExtensionsBase.tvRecommended: MediumBoldTextView 
    get() = e(this, R.id.tvRecommended)

val AndroidExtensionsBase.viewPager2: ViewPager2 
    get() = e(this, R.id.viewPager2)

val AndroidExtensionsBase.containerView: FragmentContainerView 
    get() = e(this, R.id.containerView)

val AndroidExtensionsBase.flToolbar: FrameLayout 
    get() = e(this, R.id.flToolbar)

val AndroidExtensionsBase.ivBack: AppCompatImageView 
    get() = e(this, R.id.ivBack)

val AndroidExtensionsBase.llExplore: LinearLayout 
    get() = e(this, R.id.llExplore)

val AndroidExtensionsBase.llFocus: LinearLayout 
    get() = e(this, R.id.llFocus)

val AndroidExtensionsBase.llRecommended: LinearLayout 
    get() = e(this, R.id.llRecommended)

val AndroidExtensionsBase.llTabs: LinearLayout 
    get() = e(this, R.id.llTabs)

/**
 * This is typed as the same MediumBoldTextView as its Activity and Fragment forms, so changing the
 * view's class in the layout means updating all three.
 */
val AndroidExtensionsBase.tvExplore: MediumBoldTextView 
    get() = e(this, R.id.tvExplore)

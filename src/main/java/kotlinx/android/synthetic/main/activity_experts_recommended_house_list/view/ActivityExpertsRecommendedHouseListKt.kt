/*
 * Gives any View typed shortcuts to eleven children of the house-list layout; each getter calls
 * findViewById on its receiver with a fixed id from the house module's R class. Nothing is cached,
 * so every read walks the receiver's subtree again. The receiver must be the target view itself or
 * one of its ancestors, such as the inflated layout root.
 */
package kotlinx.android.synthetic.main.activity_experts_recommended_house_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tvFocusList: MediumBoldTextView
  @JvmName(name = "getTvFocusList")
  get() = this.findViewById(R.id.tvFocusList)

public val View.llFocus: LinearLayout
  @JvmName(name = "getLlFocus")
  get() = this.findViewById(R.id.llFocus)

public val View.tvRecommended: MediumBoldTextView
  @JvmName(name = "getTvRecommended")
  get() = this.findViewById(R.id.tvRecommended)

public val View.llRecommended: LinearLayout
  @JvmName(name = "getLlRecommended")
  get() = this.findViewById(R.id.llRecommended)

public val View.tvExplore: MediumBoldTextView
  @JvmName(name = "getTvExplore")
  get() = this.findViewById(R.id.tvExplore)

public val View.llExplore: LinearLayout
  @JvmName(name = "getLlExplore")
  get() = this.findViewById(R.id.llExplore)

public val View.llTabs: LinearLayout
  @JvmName(name = "getLlTabs")
  get() = this.findViewById(R.id.llTabs)

public val View.ivBack: AppCompatImageView
  @JvmName(name = "getIvBack")
  get() = this.findViewById(R.id.ivBack)

public val View.flToolbar: FrameLayout
  @JvmName(name = "getFlToolbar")
  get() = this.findViewById(R.id.flToolbar)

/**
 * The view under this id must really be a ViewPager2, because the result is returned as the
 * declared type.
 */
public val View.viewPager2: ViewPager2
  @JvmName(name = "getViewPager2")
  get() = this.findViewById(R.id.viewPager2)

public val View.containerView: FragmentContainerView
  @JvmName(name = "getContainerView")
  get() = this.findViewById(R.id.containerView)

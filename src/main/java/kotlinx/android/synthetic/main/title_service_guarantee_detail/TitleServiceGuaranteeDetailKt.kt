/*
 * Exposes the service-guarantee detail title bar widgets, including the rl_lay container, as
 * typed, nullable getters. The AndroidExtensionsBase getters pass the receiver and a house module
 * ID to e and cast the result with a nullable cast. A missing view gives null, while a view of
 * another class throws ClassCastException. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and delegate, which fails with ClassCastException if the receiver does not
 * implement that type.
 */
package kotlinx.android.synthetic.main.title_service_guarantee_detail

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * 被引用的视图id包括
 * ll_back
 * tv_guarantee
 * tv_service_intro
 * view_guarantee_line
 * view_service_line
 * rl_lay
 */
public fun AndroidExtensionsBase.getLlBack(): LinearLayout? =
        e(this, R.id.ll_back) as LinearLayout?

public fun AndroidExtensionsBase.getRlLay(): RelativeLayout? =
        e(this, R.id.rl_lay) as RelativeLayout?

public fun AndroidExtensionsBase.getTvGuarantee(): TextView? =
        e(this, R.id.tv_guarantee) as TextView?

public fun AndroidExtensionsBase.getTvServiceIntro(): TextView? =
        e(this, R.id.tv_service_intro) as TextView?

public fun AndroidExtensionsBase.getViewGuaranteeLine(): View? =
        e(this, R.id.view_guarantee_line) as View?

public fun AndroidExtensionsBase.getViewServiceLine(): View? =
        e(this, R.id.view_service_line) as View?

public fun Activity.getLlBack(): LinearLayout? = (this as AndroidExtensionsBase).getLlBack()

/**
 * Delegates to the AndroidExtensionsBase getRlLay, so a change to the lookup there also changes
 * this result.
 */
public fun Activity.getRlLay(): RelativeLayout? = (this as AndroidExtensionsBase).getRlLay()

public fun Activity.getTvGuarantee(): TextView? = (this as AndroidExtensionsBase).getTvGuarantee()

public fun Activity.getTvServiceIntro(): TextView? = (this as AndroidExtensionsBase).getTvServiceIntro()

public fun Activity.getViewGuaranteeLine(): View? =
        (this as AndroidExtensionsBase).getViewGuaranteeLine()

public fun Activity.getViewServiceLine(): View? = (this as AndroidExtensionsBase).getViewServiceLine()

/**
 * This getter uses the house module's R.id.ll_back, unlike the getter with the same name in the
 * my-publish packages.
 */
public fun Fragment.getLlBack(): LinearLayout? = (this as AndroidExtensionsBase).getLlBack()

public fun Fragment.getRlLay(): RelativeLayout? = (this as AndroidExtensionsBase).getRlLay()

public fun Fragment.getTvGuarantee(): TextView? = (this as AndroidExtensionsBase).getTvGuarantee()

public fun Fragment.getTvServiceIntro(): TextView? = (this as AndroidExtensionsBase).getTvServiceIntro()

public fun Fragment.getViewGuaranteeLine(): View? =
        (this as AndroidExtensionsBase).getViewGuaranteeLine()

public fun Fragment.getViewServiceLine(): View? = (this as AndroidExtensionsBase).getViewServiceLine()

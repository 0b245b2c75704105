/*
 * Provides typed accessors for the iv_has_check, tv_facility_name and tv_facility_type ids from
 * the lifemodule R class, each in Activity, Fragment and AndroidExtensionsBase receiver forms. The
 * Activity and Fragment forms cast the receiver with as, so they throw ClassCastException unless
 * the host also implements AndroidExtensionsBase. All forms pass the receiver and the id to e and
 * fix the result type to the matching widget class.
 */
package kotlinx.android.synthetic.main.item_facility_name

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

fun Activity.findIvHasCheck() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_has_check)
fun Fragment.findIvHasCheck() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_has_check)
/**
 * No cast is needed here, so this form suits hosts that are neither an Activity nor a Fragment.
 */
fun AndroidExtensionsBase.findIvHasCheck() = this.e<ImageView>(this, R.id.iv_has_check)

fun Activity.findTvFacilityName() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_facility_name)
fun Fragment.findTvFacilityName() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_facility_name)
fun AndroidExtensionsBase.findTvFacilityName() = this.e<TextView>(this, R.id.tv_facility_name)

fun Activity.findTvFacilityType() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_facility_type)
fun Fragment.findTvFacilityType() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_facility_type)
fun AndroidExtensionsBase.findTvFacilityType() = this.e<TextView>(this, R.id.tv_facility_type)

/*
 * Lets an Activity, a Fragment or any AndroidExtensionsBase reach the rent home layout's views by
 * ids from the house module's R class. Each Activity or Fragment getter first casts its receiver
 * to AndroidExtensionsBase, then passes that receiver and the id to its e member. The property
 * getters at the end skip that first cast, because their receiver already has that type. Every
 * result is cast to the declared widget type, so a caller gets a non-null view of that class or an
 * exception, never null.
 */
package kotlinx.android.synthetic.main.activity_lover_rent_home

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and the same holds for every Activity and Fragment getter below; if the
 * lookup yields null, the trailing cast to a non-null ImageView throws as well.
 */
fun Activity.getIvBack(): ImageView
    = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivBack) } as ImageView

/**
 * The Fragment form passes the fragment itself, not its host activity, as the first argument to e.
 */
fun Fragment.getIvBack(): ImageView
    = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivBack) } as ImageView

fun Activity.getIvLocation(): ImageView
    = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivLocation) } as ImageView

fun Fragment.getIvLocation(): ImageView
    = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivLocation) } as ImageView

/**
 * The declared type is the library's BLLinearLayout, not plain LinearLayout, so a view under
 * llAddress of any other class makes the final cast throw.
 */
fun Activity.getLlAddress(): BLLinearLayout
    = (this as AndroidExtensionsBase).let { it.e<BLLinearLayout>(it, R.id.llAddress) } as BLLinearLayout

fun Fragment.getLlAddress(): BLLinearLayout
    = (this as AndroidExtensionsBase).let { it.e<BLLinearLayout>(it, R.id.llAddress) } as BLLinearLayout

fun Activity.getLlBack(): LinearLayout
    = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.llBack) } as LinearLayout

fun Fragment.getLlBack(): LinearLayout
    = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.llBack) } as LinearLayout

fun Activity.getLlMyAddress(): BLLinearLayout
    = (this as AndroidExtensionsBase).let { it.e<BLLinearLayout>(it, R.id.llMyAddress) } as BLLinearLayout

fun Fragment.getLlMyAddress(): BLLinearLayout
    = (this as AndroidExtensionsBase).let { it.e<BLLinearLayout>(it, R.id.llMyAddress) } as BLLinearLayout

/**
 * tvAddress must be a BltTextView from the component module, and tvTips and tvTitle below need
 * only be a TextView; keep these types in step with the layout or the final cast fails.
 */
fun Activity.getTvAddress(): BltTextView
    = (this as AndroidExtensionsBase).let { it.e<BltTextView>(it, R.id.tvAddress) } as BltTextView

fun Fragment.getTvAddress(): BltTextView
    = (this as AndroidExtensionsBase).let { it.e<BltTextView>(it, R.id.tvAddress) } as BltTextView

fun Activity.getTvMyAddress(): BltTextView
    = (this as AndroidExtensionsBase).let { it.e<BltTextView>(it, R.id.tvMyAddress) } as BltTextView

fun Fragment.getTvMyAddress(): BltTextView
    = (this as AndroidExtensionsBase).let { it.e<BltTextView>(it, R.id.tvMyAddress) } as BltTextView

fun Activity.getTvTips(): TextView
    = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvTips) } as TextView

fun Fragment.getTvTips(): TextView
    = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvTips) } as TextView

fun Activity.getTvTitle(): TextView
    = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvTitle) } as TextView

fun Fragment.getTvTitle(): TextView
    = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvTitle) } as TextView

/**
 * Usable from any AndroidExtensionsBase receiver, this reads the same id as getTvTitle; being a
 * getter with no backing field, it runs the lookup again on every access.
 */
val AndroidExtensionsBase.tvTitle: TextView
    get() = e<TextView>(this, R.id.tvTitle) as TextView

val AndroidExtensionsBase.ivBack: ImageView
    get() = e<ImageView>(this, R.id.ivBack) as ImageView

val AndroidExtensionsBase.ivLocation: ImageView
    get() = e<ImageView>(this, R.id.ivLocation) as ImageView

val AndroidExtensionsBase.llAddress: BLLinearLayout
    get() = e<BLLinearLayout>(this, R.id.llAddress) as BLLinearLayout

val AndroidExtensionsBase.llBack: LinearLayout
    get() = e<LinearLayout>(this, R.id.llBack) as LinearLayout

val AndroidExtensionsBase.llMyAddress: BLLinearLayout
    get() = e<BLLinearLayout>(this, R.id.llMyAddress) as BLLinearLayout

val AndroidExtensionsBase.tvAddress: BltTextView
    get() = e<BltTextView>(this, R.id.tvAddress) as BltTextView

val AndroidExtensionsBase.tvMyAddress: BltTextView
    get() = e<BltTextView>(this, R.id.tvMyAddress) as BltTextView

/**
 * As with tvTitle, the declared type is plain TextView, so any TextView subclass under tvTips
 * passes the cast.
 */
val AndroidExtensionsBase.tvTips: TextView
    get() = e<TextView>(this, R.id.tvTips) as TextView

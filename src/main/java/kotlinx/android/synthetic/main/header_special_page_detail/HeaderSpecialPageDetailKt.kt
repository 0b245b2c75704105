/*
 * Extension properties giving typed access to the views of the special page detail header, keyed
 * by ids such as bltTvToStore, tvStoreName and tvArea. Each id has three forms. The Activity and
 * Fragment forms cast their receiver to AndroidExtensionsBase and forward to its e function, while
 * the AndroidExtensionsBase form calls e directly. All three therefore resolve through the same
 * lookup with the receiver and the id. The cast forms require the Activity or Fragment to
 * implement AndroidExtensionsBase, otherwise access throws ClassCastException.
 */
package kotlinx.android.synthetic.main.header_special_page_detail

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

val Activity.bltTvToStore
	get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.bltTvToStore)

val Fragment.bltTvToStore
	get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.bltTvToStore)

val AndroidExtensionsBase.bltTvToStore
	get() = e<BltTextView>(this, R.id.bltTvToStore)

/**
 * The type argument fixes the expected class, so the view declared under this id must be a
 * SimpleDraweeView for the result to be used as one.
 */
val Activity.simpleDraweeView
	get() = (this as AndroidExtensionsBase).e<SimpleDraweeView>(this, R.id.simpleDraweeView)

val Fragment.simpleDraweeView
	get() = (this as AndroidExtensionsBase).e<SimpleDraweeView>(this, R.id.simpleDraweeView)

val AndroidExtensionsBase.simpleDraweeView
	get() = e<SimpleDraweeView>(this, R.id.simpleDraweeView)

val Activity.tvArea
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvArea)

val Fragment.tvArea
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvArea)

val AndroidExtensionsBase.tvArea
	get() = e<TextView>(this, R.id.tvArea)

val Activity.tvHotHousesNumber
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvHotHousesNumber)

val Fragment.tvHotHousesNumber
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvHotHousesNumber)

val AndroidExtensionsBase.tvHotHousesNumber
	get() = e<TextView>(this, R.id.tvHotHousesNumber)

val Activity.tvStoreName
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvStoreName)

val Fragment.tvStoreName
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvStoreName)

val AndroidExtensionsBase.tvStoreName
	get() = e<TextView>(this, R.id.tvStoreName)

val Activity.viewDivider
	get() = (this as AndroidExtensionsBase).e<View>(this, R.id.viewDivider)

val Fragment.viewDivider
	get() = (this as AndroidExtensionsBase).e<View>(this, R.id.viewDivider)

val AndroidExtensionsBase.viewDivider
	get() = e<View>(this, R.id.viewDivider)

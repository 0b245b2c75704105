/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the same seven address-item views
 * as nullable properties. Each Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase and reads the property of the same name. All lookups therefore end in
 * findViewByIdCached, called with the receiver and an id from the mine module's R.
 */
package kotlinx.android.synthetic.main.delivery_address_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * It also binds the call to the AndroidExtensionsBase overload; without the cast the name would
 * resolve back to this property and recurse.
 */
val Activity.tv_user_name: TextView?
	get() = (this as AndroidExtensionsBase).tv_user_name
val Fragment.tv_user_name: TextView?
	get() = (this as AndroidExtensionsBase).tv_user_name
/**
 * Every Activity and Fragment variant of this name funnels into this getter, so changing the
 * lookup here changes it for all three receivers.
 */
val AndroidExtensionsBase.tv_user_name: TextView?
	get() = findViewByIdCached<TextView>(this, R.id.tv_user_name)

val Activity.tv_user_mobile: TextView?
	get() = (this as AndroidExtensionsBase).tv_user_mobile
val Fragment.tv_user_mobile: TextView?
	get() = (this as AndroidExtensionsBase).tv_user_mobile
val AndroidExtensionsBase.tv_user_mobile: TextView?
	get() = findViewByIdCached<TextView>(this, R.id.tv_user_mobile)

val Activity.tv_user_address: TextView?
	get() = (this as AndroidExtensionsBase).tv_user_address
val Fragment.tv_user_address: TextView?
	get() = (this as AndroidExtensionsBase).tv_user_address
val AndroidExtensionsBase.tv_user_address: TextView?
	get() = findViewByIdCached<TextView>(this, R.id.tv_user_address)

val Activity.iv_default_address: ImageView?
	get() = (this as AndroidExtensionsBase).iv_default_address
val Fragment.iv_default_address: ImageView?
	get() = (this as AndroidExtensionsBase).iv_default_address
val AndroidExtensionsBase.iv_default_address: ImageView?
	get() = findViewByIdCached<ImageView>(this, R.id.iv_default_address)

val Activity.tv_default: TextView?
	get() = (this as AndroidExtensionsBase).tv_default
val Fragment.tv_default: TextView?
	get() = (this as AndroidExtensionsBase).tv_default
val AndroidExtensionsBase.tv_default: TextView?
	get() = findViewByIdCached<TextView>(this, R.id.tv_default)

val Activity.iv_edit: ImageView?
	get() = (this as AndroidExtensionsBase).iv_edit
val Fragment.iv_edit: ImageView?
	get() = (this as AndroidExtensionsBase).iv_edit
val AndroidExtensionsBase.iv_edit: ImageView?
	get() = findViewByIdCached<ImageView>(this, R.id.iv_edit)

val Activity.iv_delete: ImageView?
	get() = (this as AndroidExtensionsBase).iv_delete
val Fragment.iv_delete: ImageView?
	get() = (this as AndroidExtensionsBase).iv_delete
val AndroidExtensionsBase.iv_delete: ImageView?
	get() = findViewByIdCached<ImageView>(this, R.id.iv_delete)

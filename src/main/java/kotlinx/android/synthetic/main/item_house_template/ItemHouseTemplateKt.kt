/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to three views of the
 * house template layout, using ids from the life module's resources. The Activity and Fragment
 * forms only cast the receiver to AndroidExtensionsBase and then make the same findViewByIdCached
 * call as the third form, passing the receiver and the view id.
 */
package kotlinx.android.synthetic.main.item_house_template

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase;
 * each Fragment getter below has the same requirement.
 */
val Activity.et_add_house_info: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_add_house_info)

val Fragment.et_add_house_info: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_add_house_info)

val AndroidExtensionsBase.et_add_house_info: EditText get() = findViewByIdCached(this, R.id.et_add_house_info)

val Activity.iv_delete_fee: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_delete_fee)

val Fragment.iv_delete_fee: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_delete_fee)

val AndroidExtensionsBase.iv_delete_fee: ImageView get() = findViewByIdCached(this, R.id.iv_delete_fee)

val Activity.tv_add_house_info: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_add_house_info)

val Fragment.tv_add_house_info: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_add_house_info)

val AndroidExtensionsBase.tv_add_house_info: TextView get() = findViewByIdCached(this, R.id.tv_add_house_info)

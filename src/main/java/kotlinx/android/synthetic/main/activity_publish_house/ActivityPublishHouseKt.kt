/*
 * Gives Activities, Fragments and AndroidExtensionsBase instances typed, nullable shortcuts to the
 * views of a publish-house layout, using ids from the housemodule R class. Each id has three
 * getters. The Activity and Fragment getters first cast the receiver to AndroidExtensionsBase,
 * then work exactly like the AndroidExtensionsBase getter: they call e with the receiver itself
 * and the id, and cast the result to the widget type. All of them are internal, so only code in
 * the same module can see them. tool_bar also exists as a View extension in the detail layout's
 * package, so the receiver type and the imports decide which one applies.
 */
package kotlinx.android.synthetic.main.activity_publish_house

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver cast throws ClassCastException for an Activity or Fragment that does not implement
 * AndroidExtensionsBase, so only such hosts may use these getters. The result cast is nullable. If
 * e returns null, the property is null. If e returns a view of an unrelated class, the cast
 * throws. For example, a TextView, or its subclass EditText, under this id passes, while an
 * ImageView fails. AndroidExtensionsBase decides how e finds the view and whether it reuses
 * earlier results, so these getters add no lookup logic of their own.
 */
internal val Activity.tv_house_address: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_address) as TextView?

internal val Fragment.tv_house_address: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_address) as TextView?

internal val Activity.btn_next: Button?
    get() = (this as AndroidExtensionsBase).e(this, R.id.btn_next) as Button?

internal val Fragment.btn_next: Button?
    get() = (this as AndroidExtensionsBase).e(this, R.id.btn_next) as Button?

internal val Activity.et_landlord_mobile: EditText?
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_landlord_mobile) as EditText?

internal val Fragment.et_landlord_mobile: EditText?
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_landlord_mobile) as EditText?

internal val Activity.et_landlord_name: EditText?
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_landlord_name) as EditText?

internal val Fragment.et_landlord_name: EditText?
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_landlord_name) as EditText?

internal val Activity.iv_publish_house_banner: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_publish_house_banner) as ImageView?

internal val Fragment.iv_publish_house_banner: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_publish_house_banner) as
            ImageView?

internal val Activity.ll_room: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_room) as LinearLayout?

internal val Fragment.ll_room: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_room) as LinearLayout?

internal val Activity.publish_house_address_ll: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.publish_house_address_ll) as LinearLayout?

internal val Fragment.publish_house_address_ll: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.publish_house_address_ll) as LinearLayout?

internal val Activity.publish_house_base_info: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.publish_house_base_info) as LinearLayout?

internal val Fragment.publish_house_base_info: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.publish_house_base_info) as LinearLayout?

internal val Activity.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar?

internal val Fragment.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar?

internal val Activity.tv_address_detail: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_address_detail) as TextView?

internal val Fragment.tv_address_detail: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_address_detail) as TextView?

internal val AndroidExtensionsBase.tv_address_detail: TextView?
    get() = this.e(this, R.id.tv_address_detail) as TextView?

internal val AndroidExtensionsBase.tv_house_address: TextView?
    get() = this.e(this, R.id.tv_house_address) as TextView?

internal val AndroidExtensionsBase.btn_next: Button?
    get() = this.e(this, R.id.btn_next) as Button?

internal val AndroidExtensionsBase.et_landlord_mobile: EditText?
    get() = this.e(this, R.id.et_landlord_mobile) as EditText?

internal val AndroidExtensionsBase.et_landlord_name: EditText?
    get() = this.e(this, R.id.et_landlord_name) as EditText?

internal val AndroidExtensionsBase.iv_publish_house_banner: ImageView?
    get() = this.e(this, R.id.iv_publish_house_banner) as ImageView?

internal val AndroidExtensionsBase.ll_room: LinearLayout?
    get() = this.e(this, R.id.ll_room) as LinearLayout?

internal val AndroidExtensionsBase.publish_house_address_ll: LinearLayout?
    get() = this.e(this, R.id.publish_house_address_ll) as LinearLayout?

internal val AndroidExtensionsBase.publish_house_base_info: LinearLayout?
    get() = this.e(this, R.id.publish_house_base_info) as LinearLayout?

internal val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = this.e(this, R.id.tool_bar) as SimpleToolbar?

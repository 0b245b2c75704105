/*
 * Gives typed, nullable access to the widgets of the add-delivery-address layout from an Activity,
 * a Fragment or an AndroidExtensionsBase. Each widget id gets three properties with one shared
 * name. The Activity and Fragment forms cast their receiver to AndroidExtensionsBase and then do
 * what the third form does, which is to call e with that object and the fixed R.id. The result of
 * e is cast to a nullable widget type, so a null reaches the caller, while a widget of another
 * class throws ClassCastException. Nothing is stored here, and every read calls e again.
 */
package kotlinx.android.synthetic.main.activity_add_delivery_address

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

internal val Activity.btSaveAddress: Button?
    get() {
        // This unchecked cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so every Activity form here works only on such activities.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bt_save_address) as Button?
    }

internal val Fragment.btSaveAddress: Button?
    get() {
        // This has the same precondition as the Activity form: a Fragment that is not an
        // AndroidExtensionsBase fails at this cast before any lookup.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bt_save_address) as Button?
    }

/**
 * Receivers already typed as AndroidExtensionsBase skip the cast. The object is both the receiver
 * of e and its first argument, the same pair the Activity and Fragment forms pass.
 */
internal val AndroidExtensionsBase.btSaveAddress: Button?
    get() {
        // The nullable target type lets a null from e pass through instead of failing the cast.
        return e(this, R.id.bt_save_address) as Button?
    }

internal val Activity.etAddressDetail: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_address_detail) as EditText?
    }

internal val Fragment.etAddressDetail: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_address_detail) as EditText?
    }

internal val AndroidExtensionsBase.etAddressDetail: EditText?
    get() {
        return e(this, R.id.et_address_detail) as EditText?
    }

internal val Activity.receiverAddressLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.receiver_address_ll) as LinearLayout?
    }

internal val Fragment.receiverAddressLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.receiver_address_ll) as LinearLayout?
    }

internal val AndroidExtensionsBase.receiverAddressLl: LinearLayout?
    get() {
        return e(this, R.id.receiver_address_ll) as LinearLayout?
    }

internal val Activity.receiverMobileLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.receiver_mobile_ll) as LinearLayout?
    }

internal val Fragment.receiverMobileLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.receiver_mobile_ll) as LinearLayout?
    }

internal val AndroidExtensionsBase.receiverMobileLl: LinearLayout?
    get() {
        return e(this, R.id.receiver_mobile_ll) as LinearLayout?
    }

internal val Activity.receiverNameLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.receiver_name_ll) as LinearLayout?
    }

internal val Fragment.receiverNameLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.receiver_name_ll) as LinearLayout?
    }

internal val AndroidExtensionsBase.receiverNameLl: LinearLayout?
    get() {
        return e(this, R.id.receiver_name_ll) as LinearLayout?
    }

/**
 * The name toolBar and the id R.id.tool_bar also appear in the view package below and in the
 * add-cards view package. Which one a call resolves to depends on the receiver type and on the
 * caller's imports.
 */
internal val Activity.toolBar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

internal val Fragment.toolBar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

internal val AndroidExtensionsBase.toolBar: SimpleToolbar?
    get() {
        return e(this, R.id.tool_bar) as SimpleToolbar?
    }

internal val Activity.tvReceiverAddress: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_receiver_address) as TextView?
    }

internal val Fragment.tvReceiverAddress: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_receiver_address) as TextView?
    }

internal val AndroidExtensionsBase.tvReceiverAddress: TextView?
    get() {
        return e(this, R.id.tv_receiver_address) as TextView?
    }

internal val Activity.tvReceiverMobile: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_receiver_mobile) as TextView?
    }

internal val Fragment.tvReceiverMobile: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_receiver_mobile) as TextView?
    }

internal val AndroidExtensionsBase.tvReceiverMobile: TextView?
    get() {
        return e(this, R.id.tv_receiver_mobile) as TextView?
    }

/**
 * As with every id above, the three receivers share one name and one id. Changing the id in only
 * one form would make them return different widgets.
 */
internal val Activity.tvReceiverName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_receiver_name) as TextView?
    }

internal val Fragment.tvReceiverName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_receiver_name) as TextView?
    }

internal val AndroidExtensionsBase.tvReceiverName: TextView?
    get() {
        return e(this, R.id.tv_receiver_name) as TextView?
    }

/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the views of the
 * credential-photo layout, with one property per view id for each of the three receiver kinds. The
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and then take the
 * same path as the AndroidExtensionsBase getter: a call to e with the receiver and the id, then a
 * cast to the widget type. No state lives in this file. Whatever e keeps belongs to the receiver,
 * so every read goes through it again.
 */
package kotlinx.android.synthetic.main.credentials_photos

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase,
// which caches the looked-up views.

val Activity.upload_idcard_tip: ImageView
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so only owners that do may read these properties.
        val base = this as AndroidExtensionsBase
        // The receiver is passed both as the call target and as the first argument. The result is
        // cast to ImageView, so the read throws if the layout holds a view of another class under
        // this id.
        return base.e(base, R.id.upload_idcard_tip) as ImageView
    }

val Fragment.upload_idcard_tip: ImageView
    get() {
        // Fragment receivers get the same cast, and a Fragment that does not implement
        // AndroidExtensionsBase fails here just as an Activity would.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.upload_idcard_tip) as ImageView
    }

/**
 * Receivers that already are AndroidExtensionsBase skip the owner cast and go straight to e.
 */
val AndroidExtensionsBase.upload_idcard_tip: ImageView
    get() = e(this, R.id.upload_idcard_tip) as ImageView

val Activity.contract_photo_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        // The result is not cast here because the property's declared type is View itself, so any
        // view class under this id is accepted.
        return base.e(base, R.id.contract_photo_divider)
    }

val Fragment.contract_photo_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.contract_photo_divider)
    }

val AndroidExtensionsBase.contract_photo_divider: View
    get() = e(this, R.id.contract_photo_divider)

val Activity.idcard_upload_rl: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.idcard_upload_rl) as LinearLayout
    }

val Fragment.idcard_upload_rl: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.idcard_upload_rl) as LinearLayout
    }

val AndroidExtensionsBase.idcard_upload_rl: LinearLayout
    get() = e(this, R.id.idcard_upload_rl) as LinearLayout

/**
 * Each RadioButton getter differs from the others only in the id it passes. Adding a button means
 * adding all three receiver variants, so that Activity, Fragment and base access stay in step.
 */
val Activity.photo_drive_button: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_drive_button) as RadioButton
    }

val Fragment.photo_drive_button: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_drive_button) as RadioButton
    }

val AndroidExtensionsBase.photo_drive_button: RadioButton
    get() = e(this, R.id.photo_drive_button) as RadioButton

val Activity.photo_hukou_button: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_hukou_button) as RadioButton
    }

val Fragment.photo_hukou_button: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_hukou_button) as RadioButton
    }

val AndroidExtensionsBase.photo_hukou_button: RadioButton
    get() = e(this, R.id.photo_hukou_button) as RadioButton

val Activity.photo_id_button: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_id_button) as RadioButton
    }

val Fragment.photo_id_button: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_id_button) as RadioButton
    }

val AndroidExtensionsBase.photo_id_button: RadioButton
    get() = e(this, R.id.photo_id_button) as RadioButton

val Activity.photo_pass_button: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_pass_button) as RadioButton
    }

val Fragment.photo_pass_button: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_pass_button) as RadioButton
    }

val AndroidExtensionsBase.photo_pass_button: RadioButton
    get() = e(this, R.id.photo_pass_button) as RadioButton

val Activity.photo_type: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_type) as RadioGroup
    }

val Fragment.photo_type: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_type) as RadioGroup
    }

val AndroidExtensionsBase.photo_type: RadioGroup
    get() = e(this, R.id.photo_type) as RadioGroup

/**
 * SimpleDraweeView comes from the Fresco library, and the cast requires the layout to declare that
 * class for this id.
 */
val Activity.upload_idcard_back: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.upload_idcard_back) as SimpleDraweeView
    }

val Fragment.upload_idcard_back: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.upload_idcard_back) as SimpleDraweeView
    }

val AndroidExtensionsBase.upload_idcard_back: SimpleDraweeView
    get() = e(this, R.id.upload_idcard_back) as SimpleDraweeView

val Activity.upload_idcard_front: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.upload_idcard_front) as SimpleDraweeView
    }

val Fragment.upload_idcard_front: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.upload_idcard_front) as SimpleDraweeView
    }

val AndroidExtensionsBase.upload_idcard_front: SimpleDraweeView
    get() = e(this, R.id.upload_idcard_front) as SimpleDraweeView

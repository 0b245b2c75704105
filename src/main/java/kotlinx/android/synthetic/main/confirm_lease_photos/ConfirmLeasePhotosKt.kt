/*
 * Typed access to the views of the confirm-lease photo upload layout, from Activity, Fragment and
 * AndroidExtensionsBase receivers. Each Activity or Fragment function casts its receiver to
 * AndroidExtensionsBase and delegates to the function of the same name. That function passes the
 * receiver and an R.id to e and casts the result to the widget class. Every result is nullable, so
 * callers must handle a view that is absent.
 */
package kotlinx.android.synthetic.main.confirm_lease_photos

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment variants look the view up through the cached AndroidExtensionsBase lookup
public inline fun Activity.findUploadIdcardBack(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findUploadIdcardBack()

/**
 * The Fragment has to implement AndroidExtensionsBase itself. Otherwise the cast throws
 * ClassCastException at the call site, before any lookup runs.
 */
public inline fun Fragment.findUploadIdcardBack(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findUploadIdcardBack()

/**
 * The cast also picks the AndroidExtensionsBase overload for the inner call. Without it, the name
 * would bind back to this same Activity function.
 */
public inline fun Activity.findUploadIdcardFront(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findUploadIdcardFront()

public inline fun Fragment.findUploadIdcardFront(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findUploadIdcardFront()

/**
 * These wrappers add no checks of their own. A null from the AndroidExtensionsBase function comes
 * back unchanged.
 */
public inline fun Activity.findUploadIdcardTip(): ImageView? = (this as AndroidExtensionsBase).findUploadIdcardTip()

public inline fun Fragment.findUploadIdcardTip(): ImageView? = (this as AndroidExtensionsBase).findUploadIdcardTip()

public inline fun Activity.findUploadLeaseDivider(): View? = (this as AndroidExtensionsBase).findUploadLeaseDivider()

public inline fun Fragment.findUploadLeaseDivider(): View? = (this as AndroidExtensionsBase).findUploadLeaseDivider()

public inline fun Activity.findUploadLeaseLayout(): LinearLayout? =
        (this as AndroidExtensionsBase).findUploadLeaseLayout()

public inline fun Fragment.findUploadLeaseLayout(): LinearLayout? =
        (this as AndroidExtensionsBase).findUploadLeaseLayout()

public inline fun Activity.findUploadLeaseTip(): ImageView? = (this as AndroidExtensionsBase).findUploadLeaseTip()

public inline fun Fragment.findUploadLeaseTip(): ImageView? = (this as AndroidExtensionsBase).findUploadLeaseTip()

/**
 * NoScrollGridView comes from the component module. The delegate casts to that class, so the view
 * at this id must be of that type or a subclass.
 */
public inline fun Activity.findConfirmLeaseUploadPic(): NoScrollGridView? =
        (this as AndroidExtensionsBase).findConfirmLeaseUploadPic()

public inline fun Fragment.findConfirmLeaseUploadPic(): NoScrollGridView? =
        (this as AndroidExtensionsBase).findConfirmLeaseUploadPic()

public inline fun Activity.findIdcardUploadRl(): LinearLayout? = (this as AndroidExtensionsBase).findIdcardUploadRl()

public inline fun Fragment.findIdcardUploadRl(): LinearLayout? = (this as AndroidExtensionsBase).findIdcardUploadRl()

/**
 * Each radio button has its own lookup. Nothing in these functions links the buttons to the
 * RadioGroup returned by findPhotoType, so read the checked state from whichever object the caller
 * holds.
 */
public inline fun Activity.findPhotoDriveButton(): RadioButton? =
        (this as AndroidExtensionsBase).findPhotoDriveButton()

public inline fun Fragment.findPhotoDriveButton(): RadioButton? =
        (this as AndroidExtensionsBase).findPhotoDriveButton()

public inline fun Activity.findPhotoHukouButton(): RadioButton? =
        (this as AndroidExtensionsBase).findPhotoHukouButton()

public inline fun Fragment.findPhotoHukouButton(): RadioButton? =
        (this as AndroidExtensionsBase).findPhotoHukouButton()

public inline fun Activity.findPhotoIdButton(): RadioButton? = (this as AndroidExtensionsBase).findPhotoIdButton()

public inline fun Fragment.findPhotoIdButton(): RadioButton? = (this as AndroidExtensionsBase).findPhotoIdButton()

public inline fun Activity.findPhotoPassButton(): RadioButton? = (this as AndroidExtensionsBase).findPhotoPassButton()

public inline fun Fragment.findPhotoPassButton(): RadioButton? = (this as AndroidExtensionsBase).findPhotoPassButton()

public inline fun Activity.findPhotoType(): RadioGroup? = (this as AndroidExtensionsBase).findPhotoType()

public inline fun Fragment.findPhotoType(): RadioGroup? = (this as AndroidExtensionsBase).findPhotoType()

public inline fun Activity.findTvHandIdcard(): TextView? = (this as AndroidExtensionsBase).findTvHandIdcard()

public inline fun Fragment.findTvHandIdcard(): TextView? = (this as AndroidExtensionsBase).findTvHandIdcard()

public inline fun Activity.findUploadHandIdcard(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findUploadHandIdcard()

public inline fun Fragment.findUploadHandIdcard(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findUploadHandIdcard()

/**
 * Every AndroidExtensionsBase function below has this shape: e gets the receiver and an id, and
 * its result is cast with a nullable as. A null passes through as null, but a view of an unrelated
 * class at that id throws ClassCastException instead of returning null.
 */
public inline fun AndroidExtensionsBase.findUploadHandIdcard(): SimpleDraweeView? =
        e(this, R.id.upload_hand_idcard) as SimpleDraweeView?

public inline fun AndroidExtensionsBase.findUploadIdcardBack(): SimpleDraweeView? =
        e(this, R.id.upload_idcard_back) as SimpleDraweeView?

public inline fun AndroidExtensionsBase.findUploadIdcardFront(): SimpleDraweeView? =
        e(this, R.id.upload_idcard_front) as SimpleDraweeView?

public inline fun AndroidExtensionsBase.findUploadIdcardTip(): ImageView? =
        e(this, R.id.upload_idcard_tip) as ImageView?

public inline fun AndroidExtensionsBase.findUploadLeaseDivider(): View? = e(this, R.id.upload_lease_divider)

/**
 * The divider lookup above returns e's result without a cast, because View? is already its
 * declared type. This one narrows to LinearLayout, so the view at upload_lease_layout must be a
 * LinearLayout or a subclass for the call to succeed.
 */
public inline fun AndroidExtensionsBase.findUploadLeaseLayout(): LinearLayout? =
        e(this, R.id.upload_lease_layout) as LinearLayout?

public inline fun AndroidExtensionsBase.findUploadLeaseTip(): ImageView? =
        e(this, R.id.upload_lease_tip) as ImageView?

public inline fun AndroidExtensionsBase.findConfirmLeaseUploadPic(): NoScrollGridView? =
        e(this, R.id.confirm_lease_upload_pic) as NoScrollGridView?

public inline fun AndroidExtensionsBase.findIdcardUploadRl(): LinearLayout? =
        e(this, R.id.idcard_upload_rl) as LinearLayout?

public inline fun AndroidExtensionsBase.findPhotoDriveButton(): RadioButton? =
        e(this, R.id.photo_drive_button) as RadioButton?

public inline fun AndroidExtensionsBase.findPhotoHukouButton(): RadioButton? =
        e(this, R.id.photo_hukou_button) as RadioButton?

public inline fun AndroidExtensionsBase.findPhotoIdButton(): RadioButton? =
        e(this, R.id.photo_id_button) as RadioButton?

public inline fun AndroidExtensionsBase.findPhotoPassButton(): RadioButton? =
        e(this, R.id.photo_pass_button) as RadioButton?

public inline fun AndroidExtensionsBase.findPhotoType(): RadioGroup? = e(this, R.id.photo_type) as RadioGroup?

public inline fun AndroidExtensionsBase.findTvHandIdcard(): TextView? = e(this, R.id.tv_hand_idcard) as TextView?

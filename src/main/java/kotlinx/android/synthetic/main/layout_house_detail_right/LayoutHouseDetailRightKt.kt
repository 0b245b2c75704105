/*
 * Exposes four views of one layout resource as read-only properties on Activity, Fragment and
 * AndroidExtensionsBase receivers, each resolved by its R.id through findViewByIdCached. The
 * Activity and Fragment forms first cast the receiver to AndroidExtensionsBase, so a host that
 * does not implement that type throws ClassCastException when the property is read. The properties
 * have getters and no backing field, so every read calls the lookup again.
 */
package kotlinx.android.synthetic.main.layout_house_detail_right

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val Activity.cl_renter_right: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_renter_right)

val Fragment.cl_renter_right: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_renter_right)

/**
 * Needs no cast, because the receiver is already typed as AndroidExtensionsBase.
 */
val AndroidExtensionsBase.cl_renter_right: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_renter_right)

val Activity.iv_protection: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.iv_protection)

val Fragment.iv_protection: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.iv_protection)

val AndroidExtensionsBase.iv_protection: MediumBoldTextView
    get() = findViewByIdCached<MediumBoldTextView>(this, R.id.iv_protection)

val Activity.ll_rights: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_rights)

val Fragment.ll_rights: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_rights)

val AndroidExtensionsBase.ll_rights: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_rights)

/**
 * The view-package file has a getter with the same name, so which one applies depends on the
 * receiver type and on which package is imported.
 */
val Activity.space: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.space)

val Fragment.space: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.space)

val AndroidExtensionsBase.space: View
    get() = findViewByIdCached<View>(this, R.id.space)

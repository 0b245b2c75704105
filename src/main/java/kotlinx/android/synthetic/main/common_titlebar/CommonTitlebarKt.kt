/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers a non-null property for each
 * title-bar id. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase and
 * then do exactly what the matching AndroidExtensionsBase getter does: pass the receiver and the
 * coremodule id to e, then cast the result to the declared type. Because those types are non-null,
 * a null result or a view of another class throws instead of returning null.
 */
package kotlinx.android.synthetic.main.common_titlebar

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * A receiver that does not implement AndroidExtensionsBase fails this cast with a
 * ClassCastException before e is ever called.
 */
public inline val Activity.divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.divider) as View

public inline val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.divider) as View

public inline val Activity.ivBack: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBack) as ImageView

public inline val Fragment.ivBack: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBack) as ImageView

public inline val Activity.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivClose) as ImageView

public inline val Fragment.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivClose) as ImageView

public inline val Activity.llBack: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBack) as LinearLayout

public inline val Fragment.llBack: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBack) as LinearLayout

public inline val Activity.tv_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as MediumBoldTextView

public inline val Fragment.tv_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as MediumBoldTextView

/**
 * Used directly when the receiver is already typed as AndroidExtensionsBase, so no cast of the
 * receiver is needed.
 */
public inline val AndroidExtensionsBase.divider: View
    get() = e(this, R.id.divider) as View

public inline val AndroidExtensionsBase.ivBack: ImageView
    get() = e(this, R.id.ivBack) as ImageView

public inline val AndroidExtensionsBase.ivClose: ImageView
    get() = e(this, R.id.ivClose) as ImageView

public inline val AndroidExtensionsBase.llBack: LinearLayout
    get() = e(this, R.id.llBack) as LinearLayout

public inline val AndroidExtensionsBase.tv_title: MediumBoldTextView
    get() = e(this, R.id.tv_title) as MediumBoldTextView

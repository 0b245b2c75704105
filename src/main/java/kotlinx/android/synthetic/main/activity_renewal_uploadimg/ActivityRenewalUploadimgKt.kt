/*
 * Provides typed accessors for the views of the renewal image-upload layout, following the same
 * scheme as the schedule accessors. Activity and Fragment receivers are cast to
 * AndroidExtensionsBase, then e is called with the receiver and a layout id, and the result is
 * cast to the widget class. A null from e stays null. The casts throw ClassCastException when the
 * receiver lacks AndroidExtensionsBase or the found view has another class.
 */
package kotlinx.android.synthetic.main.activity_renewal_uploadimg

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public fun Activity.findBtCommitImg(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bt_commit_img) as Button?
}

public fun Fragment.findBtCommitImg(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bt_commit_img) as Button?
}

public fun AndroidExtensionsBase.findBtCommitImg(): Button? = e(this, R.id.bt_commit_img) as Button?

public fun Activity.findRvPhotos(): BltPhotoGridView? {
    val base = this as AndroidExtensionsBase
    // A view under rv_photos must be a BltPhotoGridView or a subclass of it for this cast to
    // succeed.
    return base.e(base, R.id.rv_photos) as BltPhotoGridView?
}

public fun Fragment.findRvPhotos(): BltPhotoGridView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_photos) as BltPhotoGridView?
}

public fun AndroidExtensionsBase.findRvPhotos(): BltPhotoGridView? = e(this, R.id.rv_photos) as BltPhotoGridView?

public fun Activity.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun Fragment.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

/**
 * The schedule package declares the same name for the same id, so importing both packages into one
 * file makes an unqualified findToolBar call ambiguous.
 */
public fun AndroidExtensionsBase.findToolBar(): SimpleToolbar? = e(this, R.id.tool_bar) as SimpleToolbar?

public fun Activity.findTvRenewalUploadTitle(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_renewal_upload_title) as TextView?
}

public fun Fragment.findTvRenewalUploadTitle(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_renewal_upload_title) as TextView?
}

public fun AndroidExtensionsBase.findTvRenewalUploadTitle(): TextView? =
    e(this, R.id.tv_renewal_upload_title) as TextView?

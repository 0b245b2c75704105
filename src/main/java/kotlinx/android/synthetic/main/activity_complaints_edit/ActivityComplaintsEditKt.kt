/*
 * Extension properties that let an Activity or Fragment reach the complaint-edit layout's views.
 * Each getter casts its receiver to AndroidExtensionsBase and calls a shared internal finder. The
 * finder passes that receiver, the expected view type and an R.id to e. The Activity and Fragment
 * variants of a name call the same finder, so both resolve the same id in the same way.
 */
package kotlinx.android.synthetic.main.activity_complaints_edit

import android.app.Activity
import android.widget.EditText
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only implementing classes can read these properties.
 */
val Activity.bltPhotoGridViwePhotos
    get() = (this as AndroidExtensionsBase).findPhotoGridViwePhotos()

val Fragment.bltPhotoGridViwePhotos
    get() = (this as AndroidExtensionsBase).findPhotoGridViwePhotos()

val Activity.etContent
    get() = (this as AndroidExtensionsBase).findEtContent()

val Fragment.etContent
    get() = (this as AndroidExtensionsBase).findEtContent()

val Activity.scroll_view_container
    get() = (this as AndroidExtensionsBase).findScrollViewContainer()

val Fragment.scroll_view_container
    get() = (this as AndroidExtensionsBase).findScrollViewContainer()

val Activity.toolbar
    get() = (this as AndroidExtensionsBase).findToolbar()

val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).findToolbar()

val Activity.tvUploadPhotosTips
    get() = (this as AndroidExtensionsBase).findTvUploadPhotosTips()

val Fragment.tvUploadPhotosTips
    get() = (this as AndroidExtensionsBase).findTvUploadPhotosTips()

/**
 * The finder is internal, so it is callable only inside this module, and inline, so its body is
 * copied into each getter that calls it.
 */
internal inline fun AndroidExtensionsBase.findPhotoGridViwePhotos() = e<PhotoGridView>(this, R.id.bltPhotoGridViwePhotos)

internal inline fun AndroidExtensionsBase.findEtContent() = e<EditText>(this, R.id.etContent)

internal inline fun AndroidExtensionsBase.findScrollViewContainer() = e<NestedScrollView>(this, R.id.scroll_view_container)

internal inline fun AndroidExtensionsBase.findToolbar() = e<SimpleToolbar>(this, R.id.toolbar)

internal inline fun AndroidExtensionsBase.findTvUploadPhotosTips() = e<TextView>(this, R.id.tvUploadPhotosTips)

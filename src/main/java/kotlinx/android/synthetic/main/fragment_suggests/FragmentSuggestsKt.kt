/*
 * Gives the suggestion screen's widgets to an Activity, a Fragment or an AndroidExtensionsBase as
 * typed, nullable lookups. Each widget has three functions. The Activity and Fragment ones cast
 * the receiver to AndroidExtensionsBase and call the third, which passes the receiver and a fixed
 * R.id to findViewByIdCached. Every path ends in that one call, so the Activity or Fragment must
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_suggests

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.minemodule.R

/**
 * The cast with as throws ClassCastException, not null, when this Activity does not implement
 * AndroidExtensionsBase; a null result comes only from the lookup itself.
 */
@JvmName("getBltTvSubmit")
public inline fun Activity.getBltTvSubmit(): BltTextView? =
    (this as AndroidExtensionsBase).getBltTvSubmit()

/**
 * All three overloads carry the same JvmName. The JVM keeps them apart because the receiver
 * becomes the first parameter, and its type differs in each overload.
 */
@JvmName("getBltTvSubmit")
public inline fun Fragment.getBltTvSubmit(): BltTextView? =
    (this as AndroidExtensionsBase).getBltTvSubmit()

/**
 * The explicit type argument fixes the returned type to BltTextView, and the receiver is passed as
 * an ordinary argument.
 */
@JvmName("getBltTvSubmit")
public inline fun AndroidExtensionsBase.getBltTvSubmit(): BltTextView? =
    findViewByIdCached<BltTextView>(this, R.id.bltTvSubmit)

@JvmName("getBlt_photo_grid_viwe_photos")
public inline fun Activity.getBltPhotoGridViwePhotos(): BltPhotoGridView? =
    (this as AndroidExtensionsBase).getBltPhotoGridViwePhotos()

@JvmName("getBlt_photo_grid_viwe_photos")
public inline fun Fragment.getBltPhotoGridViwePhotos(): BltPhotoGridView? =
    (this as AndroidExtensionsBase).getBltPhotoGridViwePhotos()

@JvmName("getBlt_photo_grid_viwe_photos")
public inline fun AndroidExtensionsBase.getBltPhotoGridViwePhotos(): BltPhotoGridView? =
    findViewByIdCached<BltPhotoGridView>(this, R.id.blt_photo_grid_viwe_photos)

@JvmName("getEt_suggestion")
public inline fun Activity.getEtSuggestion(): EditText? =
    (this as AndroidExtensionsBase).getEtSuggestion()

@JvmName("getEt_suggestion")
public inline fun Fragment.getEtSuggestion(): EditText? =
    (this as AndroidExtensionsBase).getEtSuggestion()

@JvmName("getEt_suggestion")
public inline fun AndroidExtensionsBase.getEtSuggestion(): EditText? =
    findViewByIdCached<EditText>(this, R.id.et_suggestion)

@JvmName("getFl_choose_type")
public inline fun Activity.getFlChooseType(): FrameLayout? =
    (this as AndroidExtensionsBase).getFlChooseType()

@JvmName("getFl_choose_type")
public inline fun Fragment.getFlChooseType(): FrameLayout? =
    (this as AndroidExtensionsBase).getFlChooseType()

@JvmName("getFl_choose_type")
public inline fun AndroidExtensionsBase.getFlChooseType(): FrameLayout? =
    findViewByIdCached<FrameLayout>(this, R.id.fl_choose_type)

@JvmName("getTv_complaint_type")
public inline fun Activity.getTvComplaintType(): FixTextView? =
    (this as AndroidExtensionsBase).getTvComplaintType()

@JvmName("getTv_complaint_type")
public inline fun Fragment.getTvComplaintType(): FixTextView? =
    (this as AndroidExtensionsBase).getTvComplaintType()

@JvmName("getTv_complaint_type")
public inline fun AndroidExtensionsBase.getTvComplaintType(): FixTextView? =
    findViewByIdCached<FixTextView>(this, R.id.tv_complaint_type)

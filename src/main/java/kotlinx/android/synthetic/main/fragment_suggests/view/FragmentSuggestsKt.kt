/*
 * Offers the suggestion screen's widget lookups as extensions on a plain View rather than on an
 * Activity or Fragment. Each function is one findViewById call on the receiver with a fixed R.id.
 * It keeps nothing between calls and returns null when the receiver's subtree has no view with
 * that id.
 */
package kotlinx.android.synthetic.main.fragment_suggests.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.minemodule.R

@JvmName("getBltTvSubmit")
public inline fun View.getBltTvSubmit(): BltTextView? = findViewById(R.id.bltTvSubmit)

@JvmName("getBlt_photo_grid_viwe_photos")
public inline fun View.getBltPhotoGridViwePhotos(): BltPhotoGridView? =
    findViewById(R.id.blt_photo_grid_viwe_photos)

@JvmName("getEt_suggestion")
public inline fun View.getEtSuggestion(): EditText? = findViewById(R.id.et_suggestion)

@JvmName("getFl_choose_type")
public inline fun View.getFlChooseType(): FrameLayout? = findViewById(R.id.fl_choose_type)

@JvmName("getTv_complaint_type")
public inline fun View.getTvComplaintType(): FixTextView? = findViewById(R.id.tv_complaint_type)

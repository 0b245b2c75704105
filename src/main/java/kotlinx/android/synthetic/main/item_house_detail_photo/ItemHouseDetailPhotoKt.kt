/*
 * Declares four view properties, each for Activity, Fragment and AndroidExtensionsBase receivers.
 * The Activity and Fragment getters cast to AndroidExtensionsBase before calling e with the id, so
 * those receivers must implement that type or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_house_detail_photo

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.housemodule.R

internal val Activity.cl_root : ConstraintLayout
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.cl_root )
internal val Fragment.cl_root : ConstraintLayout
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.cl_root )
/**
 * The property is typed as RoundedImageView rather than ImageView, so callers can use that class's
 * members without a cast of their own.
 */
internal val Activity.iv_house_photo : RoundedImageView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.iv_house_photo )
internal val Fragment.iv_house_photo : RoundedImageView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.iv_house_photo )
internal val Activity.iv_play_video : ImageView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.iv_play_video )
internal val Fragment.iv_play_video : ImageView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.iv_play_video )
internal val Activity.tv_tag : BLTextView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.tv_tag )
internal val Fragment.tv_tag : BLTextView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.tv_tag )
/**
 * Receivers already typed as AndroidExtensionsBase skip the cast and pass themselves to e together
 * with the id.
 */
internal val AndroidExtensionsBase.cl_root : ConstraintLayout
    get() = e( this , R.id.cl_root )
internal val AndroidExtensionsBase.iv_house_photo : RoundedImageView
    get() = e( this , R.id.iv_house_photo )
internal val AndroidExtensionsBase.iv_play_video : ImageView
    get() = e( this , R.id.iv_play_video )
internal val AndroidExtensionsBase.tv_tag : BLTextView
    get() = e( this , R.id.tv_tag )

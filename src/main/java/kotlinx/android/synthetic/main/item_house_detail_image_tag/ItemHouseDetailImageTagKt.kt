/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the same iv_label property, and all
 * three forms pass R.id.iv_label to e.
 */
package kotlinx.android.synthetic.main.item_house_detail_image_tag

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
internal val Activity.iv_label : ImageView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.iv_label )
internal val Fragment.iv_label : ImageView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.iv_label )
internal val AndroidExtensionsBase.iv_label : ImageView
    get() = e( this , R.id.iv_label )

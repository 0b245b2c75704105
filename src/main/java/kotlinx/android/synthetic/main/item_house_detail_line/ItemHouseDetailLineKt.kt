/*
 * Declares three view properties, each in three forms: one for Activity, one for Fragment and one
 * for AndroidExtensionsBase receivers. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase. Each getter then passes the receiver and the view id to e, the same way
 * the third form does, so all forms reach the same call.
 */
package kotlinx.android.synthetic.main.item_house_detail_line

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

internal val Activity.iv_icon : ImageView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.iv_icon )
/**
 * A Fragment that is not an AndroidExtensionsBase makes this cast throw ClassCastException.
 */
internal val Fragment.iv_icon : ImageView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.iv_icon )
internal val Activity.tv_line_info : TextView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.tv_line_info )
internal val Fragment.tv_line_info : TextView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.tv_line_info )
internal val Activity.tv_line_title : MediumBoldTextView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.tv_line_title )
internal val Fragment.tv_line_title : MediumBoldTextView
    get() = ( this as AndroidExtensionsBase ).e( this , R.id.tv_line_title )
internal val AndroidExtensionsBase.iv_icon : ImageView
    get() = e( this , R.id.iv_icon )
internal val AndroidExtensionsBase.tv_line_info : TextView
    get() = e( this , R.id.tv_line_info )
internal val AndroidExtensionsBase.tv_line_title : MediumBoldTextView
    get() = e( this , R.id.tv_line_title )

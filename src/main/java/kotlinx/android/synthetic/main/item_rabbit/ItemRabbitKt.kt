/*
 * Gets icon as an ImageView and text1 as a MediumBoldTextView from an Activity, a Fragment or an
 * AndroidExtensionsBase host; each getter hands the host and the minemodule id to the host's e
 * member.
 */
package kotlinx.android.synthetic.main.item_rabbit

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * A null from e stays null through the nullable cast, but a non-null view of another type throws
 * ClassCastException.
 */
inline fun Activity.getIconFromActivity(): ImageView? =
        (this as AndroidExtensionsBase).e(this, R.id.icon) as ImageView?
inline fun Fragment.getIconFromFragment(): ImageView? =
        (this as AndroidExtensionsBase).e(this, R.id.icon) as ImageView?
inline fun AndroidExtensionsBase.getIconFromHost(): ImageView? =
    e(this, R.id.icon) as ImageView?
inline fun Activity.getText1FromActivity(): MediumBoldTextView? =
        (this as AndroidExtensionsBase).e(this, R.id.text1) as MediumBoldTextView?
inline fun Fragment.getText1FromFragment(): MediumBoldTextView? =
        (this as AndroidExtensionsBase).e(this, R.id.text1) as MediumBoldTextView?
inline fun AndroidExtensionsBase.getText1FromHost(): MediumBoldTextView? =
    e(this, R.id.text1) as MediumBoldTextView?

/*
 * Gets tv_rec_title as a nullable TextView from an Activity, a Fragment or an
 * AndroidExtensionsBase host via the host's e member, using the coremodule id.
 */
package kotlinx.android.synthetic.main.item_rec_tip

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * If the Activity is not an AndroidExtensionsBase, the receiver cast throws.
 */
inline fun Activity.getTvRecTitleFromActivity(): TextView? =
        (this as AndroidExtensionsBase).e(this, R.id.tv_rec_title) as TextView?
inline fun Fragment.getTvRecTitleFromFragment(): TextView? =
        (this as AndroidExtensionsBase).e(this, R.id.tv_rec_title) as TextView?
inline fun AndroidExtensionsBase.getTvRecTitleFromHost(): TextView? =
    e(this, R.id.tv_rec_title) as TextView?

/*
 * Gets ll_item_top_container as a nullable LinearLayout from an Activity, a Fragment or an
 * AndroidExtensionsBase host, passing the host and the wishlistmodule id to the host's e member.
 */
package kotlinx.android.synthetic.main.item_recommend_collect_house_list

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.wishlistmodule.R

/**
 * A null from e passes through as null, while a view of another type throws ClassCastException.
 */
inline fun Activity.getLlItemTopContainerFromActivity(): LinearLayout? =
        (this as AndroidExtensionsBase).e(this, R.id.ll_item_top_container) as LinearLayout?
inline fun Fragment.getLlItemTopContainerFromFragment(): LinearLayout? =
        (this as AndroidExtensionsBase).e(this, R.id.ll_item_top_container) as LinearLayout?
inline fun AndroidExtensionsBase.getLlItemTopContainerFromHost(): LinearLayout? =
    e(this, R.id.ll_item_top_container) as LinearLayout?

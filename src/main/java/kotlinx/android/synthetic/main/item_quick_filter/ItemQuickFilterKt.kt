/*
 * Gets tv_filter as a nullable BltTextView from an Activity, a Fragment or an
 * AndroidExtensionsBase host through the host's e member.
 */
package kotlinx.android.synthetic.main.item_quick_filter

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

inline fun Activity.getTvFilterFromActivity(): BltTextView? =
        (this as AndroidExtensionsBase).e(this, R.id.tv_filter) as BltTextView?
inline fun Fragment.getTvFilterFromFragment(): BltTextView? =
        (this as AndroidExtensionsBase).e(this, R.id.tv_filter) as BltTextView?
inline fun AndroidExtensionsBase.getTvFilterFromHost(): BltTextView? =
    e(this, R.id.tv_filter) as BltTextView?

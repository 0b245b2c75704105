/*
 * Gets tv_address as a nullable BltTextView from an Activity, a Fragment or any
 * AndroidExtensionsBase host; each getter passes the host and the id to the host's e member and
 * casts the result.
 */
package kotlinx.android.synthetic.main.item_question_list_choice_community

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
inline fun Activity.getTvAddressFromActivity(): BltTextView? =
        (this as AndroidExtensionsBase).e(this, R.id.tv_address) as BltTextView?
inline fun Fragment.getTvAddressFromFragment(): BltTextView? =
        (this as AndroidExtensionsBase).e(this, R.id.tv_address) as BltTextView?
inline fun AndroidExtensionsBase.getTvAddressFromHost(): BltTextView? =
    e(this, R.id.tv_address) as BltTextView?

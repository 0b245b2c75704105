/*
 * Gives typed access to tv_content and tv_title, resolved against the coremodule R class, in the
 * same three receiver forms. The Activity and Fragment forms need the host to implement
 * AndroidExtensionsBase, or the cast throws.
 */
package kotlinx.android.synthetic.main.item_fast_find_house_card

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * The result is typed as MediumBoldTextView, so the layout's tv_content must be that class or a
 * subclass.
 */
fun Activity.findTvContent() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_content)
fun Fragment.findTvContent() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_content)
fun AndroidExtensionsBase.findTvContent() = this.e<MediumBoldTextView>(this, R.id.tv_content)

fun Activity.findTvTitle() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)
fun Fragment.findTvTitle() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)
fun AndroidExtensionsBase.findTvTitle() = this.e<TextView>(this, R.id.tv_title)

/*
 * Exposes the widgets of the complaint publicity layout as properties on three receivers:
 * Activity, Fragment and AndroidExtensionsBase, each keyed by an id from the module's R class. The
 * Activity and Fragment sets cast the receiver to AndroidExtensionsBase and pass it, with the id,
 * to e, so all three sets end in the same call. Any Activity or Fragment that reads these must
 * implement AndroidExtensionsBase, or the read throws ClassCastException. Nothing is stored here,
 * so every read calls e again.
 */
package kotlinx.android.synthetic.main.recycle_item_complains_publicity

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The same Activity object is both the AndroidExtensionsBase whose e is called and the first
 * argument passed to it.
 */
val Activity.view_divider2: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider2)
val Activity.tv_complaints_content: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_complaints_content)
val Activity.tv_complaints_content_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_complaints_content_title)
val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_name)
val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_time)
val Activity.tv_deal_result: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deal_result)
val Activity.group_result: Group
    get() = (this as AndroidExtensionsBase).e(this, R.id.group_result)
val Activity.tv_deal_result_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deal_result_title)
val Activity.view_divider1: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider1)

/**
 * The Fragment properties share names with the Activity ones, and Kotlin picks between them by the
 * receiver's static type. So tv_name on a Fragment reference always resolves to this set.
 */
val Fragment.view_divider2: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider2)
val Fragment.tv_complaints_content: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_complaints_content)
val Fragment.tv_complaints_content_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_complaints_content_title)
val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_name)
val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_time)
val Fragment.tv_deal_result: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deal_result)
val Fragment.group_result: Group
    get() = (this as AndroidExtensionsBase).e(this, R.id.group_result)
val Fragment.tv_deal_result_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deal_result_title)
val Fragment.view_divider1: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider1)

/**
 * Receivers typed as AndroidExtensionsBase use this set, which calls e without a cast, so no
 * ClassCastException can come from the receiver.
 */
val AndroidExtensionsBase.view_divider2: View
    get() = e(this, R.id.view_divider2)
val AndroidExtensionsBase.tv_complaints_content: TextView
    get() = e(this, R.id.tv_complaints_content)
val AndroidExtensionsBase.tv_complaints_content_title: TextView
    get() = e(this, R.id.tv_complaints_content_title)
val AndroidExtensionsBase.tv_name: TextView
    get() = e(this, R.id.tv_name)
val AndroidExtensionsBase.tv_time: TextView
    get() = e(this, R.id.tv_time)
val AndroidExtensionsBase.tv_deal_result: TextView
    get() = e(this, R.id.tv_deal_result)
/**
 * Changing the visibility of the returned Group changes every view the layout lists for it.
 */
val AndroidExtensionsBase.group_result: Group
    get() = e(this, R.id.group_result)
val AndroidExtensionsBase.tv_deal_result_title: TextView
    get() = e(this, R.id.tv_deal_result_title)
val AndroidExtensionsBase.view_divider1: View
    get() = e(this, R.id.view_divider1)

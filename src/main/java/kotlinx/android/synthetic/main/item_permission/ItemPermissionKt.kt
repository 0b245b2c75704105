/*
 * Declares three getters for each item_permission id: one on Activity, one on Fragment and one on
 * AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and then make the same e(this, id) call as the third form, so all three
 * reach one lookup. The cast throws ClassCastException when the host does not implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_permission

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

// Synthetic Kotlin extensions for layout item_permission

val Activity.divider
get() = (this as AndroidExtensionsBase).e<View>(this, R.id.divider)

/**
 * The Fragment getter matches the Activity one except for its receiver type, so a Fragment host
 * must implement AndroidExtensionsBase too.
 */
val Fragment.divider
get() = (this as AndroidExtensionsBase).e<View>(this, R.id.divider)

/**
 * A receiver already typed as AndroidExtensionsBase calls e directly, with no cast that could
 * fail.
 */
val AndroidExtensionsBase.divider
get() = e<View>(this, R.id.divider)

val Activity.iv_right_arrow
get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_right_arrow)

val Fragment.iv_right_arrow
get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_right_arrow)

val AndroidExtensionsBase.iv_right_arrow
get() = e<ImageView>(this, R.id.iv_right_arrow)

val Activity.tv_permission_content
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_permission_content)

val Fragment.tv_permission_content
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_permission_content)

val AndroidExtensionsBase.tv_permission_content
get() = e<TextView>(this, R.id.tv_permission_content)

val Activity.tv_permission_rule
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_permission_rule)

val Fragment.tv_permission_rule
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_permission_rule)

val AndroidExtensionsBase.tv_permission_rule
get() = e<TextView>(this, R.id.tv_permission_rule)

val Activity.tv_see_permission
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_see_permission)

val Fragment.tv_see_permission
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_see_permission)

val AndroidExtensionsBase.tv_see_permission
get() = e<TextView>(this, R.id.tv_see_permission)

/**
 * Adding an id means adding all three getters if every host type should reach it.
 */
val Activity.tv_to_setting
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_to_setting)

val Fragment.tv_to_setting
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_to_setting)

val AndroidExtensionsBase.tv_to_setting
get() = e<TextView>(this, R.id.tv_to_setting)

/*
 * Exposes the views of the layout_change_house_other_info layout as read-only properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads
 * the private extension of the same name. That extension passes the receiver and the view's R.id
 * to e, with the widget type as type argument. Nothing is stored here, so every read calls e
 * again.
 */
package kotlinx.android.synthetic.main.layout_change_house_other_info

import android.app.Activity
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException if the Activity is not an AndroidExtensionsBase, so only such
 * hosts may read these properties.
 */
val Activity.cl_house_other_info
        get() = (this as AndroidExtensionsBase).cl_house_other_info

val Activity.ctv_rent_changed
        get() = (this as AndroidExtensionsBase).ctv_rent_changed

val Activity.ctv_rent_not_change
        get() = (this as AndroidExtensionsBase).ctv_rent_not_change

val Activity.divider_three
        get() = (this as AndroidExtensionsBase).divider_three

val Activity.divider_two
        get() = (this as AndroidExtensionsBase).divider_two

val Activity.tv_has_rent_changed
        get() = (this as AndroidExtensionsBase).tv_has_rent_changed

val Activity.tv_room_detail
        get() = (this as AndroidExtensionsBase).tv_room_detail

val Activity.tv_room_name
        get() = (this as AndroidExtensionsBase).tv_room_name

/**
 * The Fragment getters mirror the Activity ones name for name and need the same cast.
 */
val Fragment.cl_house_other_info
        get() = (this as AndroidExtensionsBase).cl_house_other_info

val Fragment.ctv_rent_changed
        get() = (this as AndroidExtensionsBase).ctv_rent_changed

val Fragment.ctv_rent_not_change
        get() = (this as AndroidExtensionsBase).ctv_rent_not_change

val Fragment.divider_three
        get() = (this as AndroidExtensionsBase).divider_three

val Fragment.divider_two
        get() = (this as AndroidExtensionsBase).divider_two

val Fragment.tv_has_rent_changed
        get() = (this as AndroidExtensionsBase).tv_has_rent_changed

val Fragment.tv_room_detail
        get() = (this as AndroidExtensionsBase).tv_room_detail

val Fragment.tv_room_name
        get() = (this as AndroidExtensionsBase).tv_room_name

/**
 * Being private, this is reachable only through the getters above; its type argument sets their
 * static type, here ConstraintLayout.
 */
private inline val AndroidExtensionsBase.cl_house_other_info
        get() = e<ConstraintLayout>(this, R.id.cl_house_other_info)

private inline val AndroidExtensionsBase.ctv_rent_changed
        get() = e<CheckedTextView>(this, R.id.ctv_rent_changed)

private inline val AndroidExtensionsBase.ctv_rent_not_change
        get() = e<CheckedTextView>(this, R.id.ctv_rent_not_change)

/**
 * The dividers are typed as plain View, so callers get only View members without a further cast.
 */
private inline val AndroidExtensionsBase.divider_three
        get() = e<View>(this, R.id.divider_three)

private inline val AndroidExtensionsBase.divider_two
        get() = e<View>(this, R.id.divider_two)

private inline val AndroidExtensionsBase.tv_has_rent_changed
        get() = e<TextView>(this, R.id.tv_has_rent_changed)

private inline val AndroidExtensionsBase.tv_room_detail
        get() = e<TextView>(this, R.id.tv_room_detail)

/**
 * Like the other two TextView entries, this lets callers set text without a cast.
 */
private inline val AndroidExtensionsBase.tv_room_name
        get() = e<TextView>(this, R.id.tv_room_name)

/*
 * Exposes the views of the roommate info item layout as read-only properties on Activity, Fragment
 * and AndroidExtensionsBase receivers, with one property of each kind per view id. None of these
 * getters has a backing field, so every read calls findViewByIdCached again with the receiver and
 * the id.
 */
package kotlinx.android.synthetic.main.lease_roommate_info_item

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The Activity and Fragment forms in this file cast the receiver to AndroidExtensionsBase. If the
 * receiver does not implement it, every read throws ClassCastException.
 */
val Activity.roommate_info_divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.roommate_info_divider)
val Fragment.roommate_info_divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.roommate_info_divider)
val AndroidExtensionsBase.roommate_info_divider: View
    get() = findViewByIdCached(this, R.id.roommate_info_divider)
val Activity.tv_roommate_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_roommate_name)
val Fragment.tv_roommate_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_roommate_name)
val AndroidExtensionsBase.tv_roommate_name: TextView
    get() = findViewByIdCached(this, R.id.tv_roommate_name)
val Activity.tv_roommate_phone: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_roommate_phone)
val Fragment.tv_roommate_phone: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_roommate_phone)
val AndroidExtensionsBase.tv_roommate_phone: TextView
    get() = findViewByIdCached(this, R.id.tv_roommate_phone)

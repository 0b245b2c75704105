/*
 * Lets an Activity or Fragment reach the tv_title, tv_action and tv_sub_title views as properties.
 * Each Activity or Fragment getter casts its receiver to AndroidExtensionsBase, so a receiver that
 * does not implement it throws ClassCastException on read. After the cast, each getter forwards to
 * the matching inline AndroidExtensionsBase getter, which calls findViewByIdCached with the
 * receiver and the view id.
 */
package kotlinx.android.synthetic.main.item_home_module_header

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.tv_title get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title get() = (this as AndroidExtensionsBase).tv_title

public inline val AndroidExtensionsBase.tv_title
    get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tv_title)

public inline val AndroidExtensionsBase.tv_action
    get() = findViewByIdCached<TextView>(this, R.id.tv_action)

public val Activity.tv_action get() = (this as AndroidExtensionsBase).tv_action

public val Fragment.tv_action get() = (this as AndroidExtensionsBase).tv_action

public inline val AndroidExtensionsBase.tv_sub_title
    get() = findViewByIdCached<TextView>(this, R.id.tv_sub_title)

public val Activity.tv_sub_title get() = (this as AndroidExtensionsBase).tv_sub_title

public val Fragment.tv_sub_title get() = (this as AndroidExtensionsBase).tv_sub_title

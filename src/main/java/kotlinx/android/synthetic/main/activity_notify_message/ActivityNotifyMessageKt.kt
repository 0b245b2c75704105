/*
 * Lets an Activity or a Fragment reach the mine module's tool_bar view by sending both through the
 * AndroidExtensionsBase lookup.
 */
@file:JvmName("ActivityNotifyMessageKt")

package kotlinx.android.synthetic.main.activity_notify_message

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * Throws ClassCastException unless the Activity implements AndroidExtensionsBase. The Fragment
 * overload casts the Fragment itself, not its host.
 */
public inline fun Activity.findToolBar(): SimpleToolbar? = (this as AndroidExtensionsBase).findToolBar()
public inline fun Fragment.findToolBar(): SimpleToolbar? = (this as AndroidExtensionsBase).findToolBar()
public inline fun AndroidExtensionsBase.findToolBar(): SimpleToolbar? = this.findViewByIdCached(this, com.bradevik.elvalio.minemodule.R.id.tool_bar) as SimpleToolbar?

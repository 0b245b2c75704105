/*
 * Finds tool_bar under any View with a plain findViewById and returns null when that subtree lacks
 * it.
 */
@file:JvmName("ActivityNotifyMessageKt")

package kotlinx.android.synthetic.main.activity_notify_message.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

public inline fun View.findToolBar(): SimpleToolbar? = findViewById(com.bradevik.elvalio.minemodule.R.id.tool_bar) as SimpleToolbar?

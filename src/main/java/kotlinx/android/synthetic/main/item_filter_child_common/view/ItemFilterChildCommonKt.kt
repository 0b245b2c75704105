/*
 * Looks up a filter child row's container, name label and icon by id within the receiver view's
 * subtree; each call searches again and returns null when no view has that id.
 */
package kotlinx.android.synthetic.main.item_filter_child_common.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.IconFontView

public fun View.getLlContainer(): CheckedWrapperLinearLayout? = findViewById(R.id.llContainer)

public fun View.getTvFilterItemName(): TextView? = findViewById(R.id.tvFilterItemName)

public fun View.getIcon(): IconFontView? = findViewById(R.id.icon)

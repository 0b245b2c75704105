/*
 * View-receiver versions of the close-icon and list lookups, searching the receiver's hierarchy
 * with findViewById and returning null when an id is missing.
 */
package kotlinx.android.synthetic.main.dialog_bangbangwen.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public fun View.findIconClose(): IconFontView? = findViewById<IconFontView>(R.id.iconClose)

public fun View.findRvItems(): NoScrollRecyclerView? = findViewById<NoScrollRecyclerView>(R.id.rvItems)

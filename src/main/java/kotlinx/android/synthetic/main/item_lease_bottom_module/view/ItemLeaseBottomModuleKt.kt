/*
 * Finds the lease bottom module's title text, list view and check text under a given view with
 * findViewById, giving null when an id is absent.
 */
package kotlinx.android.synthetic.main.item_lease_bottom_module.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

public inline fun View.getTvTitleList(): TextView? = findViewById(R.id.tvTitleList)

public inline fun View.getViewList(): View? = findViewById(R.id.viewList)

public inline fun View.getTvCheckList(): BltTextView? = findViewById(R.id.tvCheckList)

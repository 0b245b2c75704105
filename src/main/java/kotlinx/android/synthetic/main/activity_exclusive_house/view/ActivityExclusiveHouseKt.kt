/*
 * Lets any View reach the parent frame, refresh layout, house list and toolbar by id through
 * findViewById. That call searches the view and its descendants and returns null when nothing
 * matches.
 */
package kotlinx.android.synthetic.main.activity_exclusive_house.view

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.wishlistmodule.R

fun View.getFlParent(): FrameLayout? = findViewById(R.id.flParent)

fun View.getRefreshLayout(): BltRefreshLayout? = findViewById(R.id.refreshLayout)

fun View.getRvHouse(): RecyclerView? = findViewById(R.id.rv_house)

fun View.getToolBar(): SimpleToolbar? = findViewById(R.id.tool_bar)

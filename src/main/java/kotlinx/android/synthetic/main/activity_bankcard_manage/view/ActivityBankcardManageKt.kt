/*
 * View-receiver counterparts of the bankcard-manage lookups. Each one calls findViewById for
 * flContent, rvCard or tool_bar and needs no receiver cast.
 */
package kotlinx.android.synthetic.main.activity_bankcard_manage.view

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public fun View.findFlContent(): FrameLayout? =
    findViewById<FrameLayout>(R.id.flContent)

public fun View.findRvCard(): RecyclerView? =
    findViewById<RecyclerView>(R.id.rvCard)

public fun View.findToolBar(): SimpleToolbar? =
    findViewById<SimpleToolbar>(R.id.tool_bar)

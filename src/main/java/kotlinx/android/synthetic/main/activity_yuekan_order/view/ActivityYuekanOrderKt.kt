/*
 * The same two lookups on any View through findViewById, returning null when that view holds no
 * matching id.
 */
package kotlinx.android.synthetic.main.activity_yuekan_order.view

import android.view.View
import android.widget.ListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.wishlistmodule.R

public val View.findToolBar: SimpleToolbar?
  get() = findViewById(R.id.tool_bar)

public val View.findHouseListView: ListView?
  get() = findViewById(R.id.lv_house_list)

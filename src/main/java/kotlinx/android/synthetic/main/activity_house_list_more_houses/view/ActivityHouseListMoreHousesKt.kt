/*
 * Gives View-receiver versions of the three properties, each one a new findViewById search under
 * the receiver.
 */
package kotlinx.android.synthetic.main.activity_house_list_more_houses.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.refreshLayout: SwipeRefreshLayout
  get() = findViewById(R.id.refreshLayout)

public val View.rvHouses: RecyclerView
  get() = findViewById(R.id.rvHouses)

/**
 * This is lowercase toolbar, matching R.id.toolbar and not the toolBar id.
 */
public val View.toolbar: SimpleToolbar
  get() = findViewById(R.id.toolbar)

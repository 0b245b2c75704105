/*
 * Finds rvTokerList under a View with findViewById. A missing id throws NullPointerException
 * because the declared type is non-null.
 */
package kotlinx.android.synthetic.main.item_community_detail_tokers.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.housemodule.R

public val View.rvTokerList: NoScrollRecyclerView
  inline get() = findViewById<NoScrollRecyclerView>(R.id.rvTokerList)

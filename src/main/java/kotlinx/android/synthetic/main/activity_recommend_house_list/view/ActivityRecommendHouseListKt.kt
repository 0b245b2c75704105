/*
 * View-receiver lookups for the house list layout that run findViewById on the receiver at every
 * read, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.activity_recommend_house_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.toolbar: SimpleToolbar
  inline get() = findViewById(R.id.toolbar)

public val View.rvHouseList: RecyclerView
  inline get() = findViewById(R.id.rvHouseList)

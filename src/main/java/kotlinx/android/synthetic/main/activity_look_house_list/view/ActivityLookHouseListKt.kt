/*
 * The same seven house-list ids as uncached View extensions that call findViewById on each read. A
 * getter therefore works on any inflated view and returns null when that view's subtree lacks the
 * id.
 */
package kotlinx.android.synthetic.main.activity_look_house_list.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.noober.background.view.BLConstraintLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradevik.elvalio.housemodule.R

public val View.clSearch: BLConstraintLayout?
  inline get() = findViewById(R.id.clSearch)

public val View.etSearch: EditText?
  inline get() = findViewById(R.id.etSearch)

public val View.ivSearch: ImageView?
  inline get() = findViewById(R.id.ivSearch)

public val View.iv_back: ImageView?
  inline get() = findViewById(R.id.iv_back)

public val View.refreshLayout: SmartRefreshLayout?
  inline get() = findViewById(R.id.refreshLayout)

public val View.rlToolbar: LinearLayout?
  inline get() = findViewById(R.id.rlToolbar)

/**
 * Each access repeats the search, so a caller using the list several times can hold the
 * RecyclerView in a local.
 */
public val View.rvHouseList: RecyclerView?
  inline get() = findViewById(R.id.rvHouseList)

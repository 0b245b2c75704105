/*
 * Extension properties that find the house-map search popup's views by resource ID under any View.
 * Each getter calls findViewById on its receiver every time it is read, so nothing is cached. The
 * result is null when the receiver's subtree has no view with that ID.
 */
package kotlinx.android.synthetic.main.popup_house_map_search.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.housemodule.R

val View.houseListCount: TextView?
 get() = findViewById(R.id.house_list_count)
val View.houseListRefreshLayout: BltRefreshLayout?
 get() = findViewById(R.id.house_list_refreshlayout)
val View.houseTopDivider: View?
 get() = findViewById(R.id.house_top_divider)
val View.llSubdistrictName: LinearLayout?
 get() = findViewById(R.id.ll_subdistrict_name)
val View.lvHotSubdistrictHouseList: ListView?
 get() = findViewById(R.id.lv_hot_subdistrict_house_list)
val View.tvIsHot: TextView?
 get() = findViewById(R.id.tv_is_hot)
val View.tvSubdistrictName: TextView?
 get() = findViewById(R.id.tv_subdistrict_name)
val View.vLine: View?
 get() = findViewById(R.id.v_line)

/*
 * Gives any View typed, nullable lookups of the house list's RecyclerView, refresh layout, blank
 * view and empty-state scroll view. Each call searches that view's subtree with findViewById
 * afresh and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.fragment_landlord_house_list.view

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.housemodule.R

internal fun View.getRvLandlordHouseList(): RecyclerView? {
    return findViewById(R.id.rv_landlord_house_list)
}

internal fun View.getHouseListRefreshlayout(): BltRefreshLayout? {
    return findViewById(R.id.house_list_refreshlayout)
}

internal fun View.getHouseListBlank(): View? {
    return findViewById(R.id.house_list_blank)
}

internal fun View.getSvNoList(): NestedScrollView? {
    return findViewById(R.id.sv_no_list)
}

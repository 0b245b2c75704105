/*
 * Uncached, nullable lookup of the house_list_banner view under any View receiver.
 */
package kotlinx.android.synthetic.main.house_list_banner_item.view

import com.bradevik.elvalio.coremodule.R

public inline fun android.view.View.getHouseListBanner():
    com.bradevik.elvalio.componentmodule.view.base.Banner? =
    findViewById(R.id.house_list_banner)

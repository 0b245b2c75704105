/*
 * View-receiver versions of the house list lookups. Each calls findViewById on the view's subtree,
 * returns null if the ID is absent, and throws if the found view has another class.
 */
package kotlinx.android.synthetic.main.fragment_house_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.housemodule.R

public fun View.findHouseListRefreshLayout(): BltRefreshLayout? = findViewById(R.id.house_list_refreshlayout) as BltRefreshLayout?

public fun View.findAddWechatButton(): DragFloatActionButton? = findViewById(R.id.ivAddWechat) as DragFloatActionButton?

public fun View.findHouseListRecyclerView(): RecyclerView? = findViewById(R.id.rv_house_list) as RecyclerView?

/*
 * Gives View receivers the same widget names as the welfare Activity and Fragment properties. Each
 * read calls findViewById directly on the receiver's subtree, with no AndroidExtensionsBase
 * involved and no caching. It returns null for ids absent below the receiver.
 */
package kotlinx.android.synthetic.main.fragment_welfare.view

import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.SlideTextView
import com.bradevik.elvalio.minemodule.R

public val View.dragfloatButton
    get() = findViewById<DragFloatActionButton>(R.id.dragfloatButton)

public val View.elv_all_welfare
    get() = findViewById<ExpandableListView>(R.id.elv_all_welfare)

public val View.ll_title_bar
    get() = findViewById<LinearLayout>(R.id.ll_title_bar)

public val View.ll_welfare_participate_info
    get() = findViewById<LinearLayout>(R.id.ll_welfare_participate_info)

public val View.parent
    get() = findViewById<RelativeLayout>(R.id.parent)

public val View.stv_participate_info
    get() = findViewById<SlideTextView>(R.id.stv_participate_info)

public val View.tv_participate_num
    get() = findViewById<TextView>(R.id.tv_participate_num)

/**
 * When both packages are in scope, the package imported at the call site decides which same-named
 * property is used.
 */
public val View.welfare_refreshlayout
    get() = findViewById<BltRefreshLayout>(R.id.welfare_refreshlayout)

/*
 * Offers the same wish-list view names as extensions on any View, each calling View.findViewById
 * to search that view and its descendants on every read. The package differs from the Activity and
 * Fragment version, so the import decides which set a caller gets.
 */
package kotlinx.android.synthetic.main.fragment_wish_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.wishlistmodule.R

public val View.appbarLayout: AppBarLayout
    get() = findViewById(R.id.appbarLayout)

public val View.collapseToolbar: CollapsingToolbarLayout
    get() = findViewById(R.id.collapseToolbar)

public val View.dragFloatButton: DragFloatActionButton
    get() = findViewById(R.id.dragFloatButton)

public val View.rvTabGroup1: RecyclerView
    get() = findViewById(R.id.rvTabGroup1)

public val View.rvTabGroup2: RecyclerView
    get() = findViewById(R.id.rvTabGroup2)

public val View.viewPager2: ViewPager2
    get() = findViewById(R.id.viewPager2)

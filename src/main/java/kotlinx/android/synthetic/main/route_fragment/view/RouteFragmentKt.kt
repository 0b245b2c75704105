/*
 * Gives the same four route fragment views as extension properties on any View. Each uses
 * findViewById, which searches the view and its descendants and yields null when none carries the
 * id.
 */
package kotlinx.android.synthetic.main.route_fragment.view

import android.view.View
import android.widget.FrameLayout
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.CoordinatorLayoutExpendableListView
import com.bradevik.elvalio.wishlistmodule.R

val View.flContent: FrameLayout?
  get() = findViewById(R.id.flContent)


val View.list_emptyview: View?
  get() = findViewById(R.id.list_emptyview)


val View.lv_route: CoordinatorLayoutExpendableListView?
  get() = findViewById(R.id.lv_route)


val View.route_refresh_view: BltRefreshLayout?
  get() = findViewById(R.id.route_refresh_view)

/*
 * Gives the same seven item_home_grid views as properties on any View. Each one is resolved with
 * View.findViewById, which searches that view and its descendants, so these properties fit an
 * inflated item layout rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.item_home_grid.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.widget.RoundedImageView
import com.noober.background.view.BLFrameLayout
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.ScrollProgressView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.HomeTenGridView

public val View.flBottomGrid: BLLinearLayout
    get() = findViewById(R.id.flBottomGrid);

public val View.flHomeGrid: BLFrameLayout
    get() = findViewById(R.id.flHomeGrid);

public val View.home_grid_view: HomeTenGridView
    get() = findViewById(R.id.home_grid_view);

public val View.ivGuarantee: RoundedImageView
    get() = findViewById(R.id.ivGuarantee);

public val View.llTenGrid: BLLinearLayout
    get() = findViewById(R.id.llTenGrid);

public val View.rv_bottom_grid: RecyclerView
    get() = findViewById(R.id.rv_bottom_grid);

/**
 * There is no cast and no findViewByIdCached call here, so each read searches the hierarchy again.
 */
public val View.spv: ScrollProgressView
    get() = findViewById(R.id.spv);

/*
 * Extension properties that look up child views of an item layout by resource id, each getter
 * calling findViewById on the receiver View at every access and keeping nothing between calls.
 * Results are nullable: a receiver whose subtree lacks the id yields null, so callers need safe
 * calls.
 */
package kotlinx.android.synthetic.main.item_house_tiktok.view

import android.view.View
import android.widget.Space
import android.widget.TextView
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.rv_labels: NoScrollRecyclerView?
    get() = findViewById(R.id.rv_labels)

public val View.tv_month_rent_unit: TextView?
    get() = findViewById(R.id.tv_month_rent_unit)

public val View.tv_house_desc: TextView?
    get() = findViewById(R.id.tv_house_desc)

public val View.tv_location_desc: BltTextView?
    get() = findViewById(R.id.tv_location_desc)

/**
 * The search covers the receiver and all its descendants, so calling this on a parent that holds
 * several items returns the first matching player found, not necessarily the one for a given item.
 */
public val View.playerView: BltVideoPlayer?
    get() = findViewById(R.id.playerView)

public val View.fl_collect: BLFrameLayout?
    get() = findViewById(R.id.fl_collect)

public val View.flag: Space?
    get() = findViewById(R.id.flag)

public val View.tv_house_title: MediumBoldTextView?
    get() = findViewById(R.id.tv_house_title)

public val View.tv_month_rent: MediumBoldTextView?
    get() = findViewById(R.id.tv_month_rent)

public val View.tv_go_detail: BltTextView?
    get() = findViewById(R.id.tv_go_detail)

public val View.blt_tv_collect: BltTextView?
    get() = findViewById(R.id.blt_tv_collect)

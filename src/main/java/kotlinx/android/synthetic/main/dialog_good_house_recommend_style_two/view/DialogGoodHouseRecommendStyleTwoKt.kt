/*
 * Exposes the views of one dialog layout as nullable extension properties on any View, with each
 * id taken from the core module's R class. Every getter calls findViewById on each read and stores
 * nothing. A receiver whose hierarchy lacks the id gives null rather than throwing.
 */
package kotlinx.android.synthetic.main.dialog_good_house_recommend_style_two.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Returns null unless the receiver itself or one of its descendants carries this id.
 */
public val View.blt_have_see: BltTextView?
    get() = findViewById(R.id.blt_have_see)

public val View.cl_good_house_info: ConstraintLayout?
    get() = findViewById(R.id.cl_good_house_info)

public val View.iv_good_house_recommend_map: ImageView?
    get() = findViewById(R.id.iv_good_house_recommend_map)

public val View.iv_radar_scan: ImageView?
    get() = findViewById(R.id.iv_radar_scan)

public val View.tv_good_house_info: TextView?
    get() = findViewById(R.id.tv_good_house_info)

public val View.tv_good_house_new_shelves: TextView?
    get() = findViewById(R.id.tv_good_house_new_shelves)

public val View.tv_good_house_recommend: TextView?
    get() = findViewById(R.id.tv_good_house_recommend)

public val View.tv_good_house_recommend_rent_range: TextView?
    get() = findViewById(R.id.tv_good_house_recommend_rent_range)

public val View.tv_good_house_tip: TextView?
    get() = findViewById(R.id.tv_good_house_tip)

public val View.tv_nearby_house_num: TextView?
    get() = findViewById(R.id.tv_nearby_house_num)

public val View.tv_no_interest: TextView?
    get() = findViewById(R.id.tv_no_interest)

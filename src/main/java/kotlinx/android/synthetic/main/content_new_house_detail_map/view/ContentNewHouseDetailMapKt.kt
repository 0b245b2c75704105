/*
 * Gives typed, nullable shortcuts to child views of a house-detail map layout, as extension
 * properties on any View. Each getter calls findViewById on its receiver at every access, with no
 * caching, so repeated reads walk the view tree again. A getter yields null when no view with that
 * ID lies in the receiver's hierarchy.
 */
package kotlinx.android.synthetic.main.content_new_house_detail_map.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The view type passed to findViewById is inferred from the declared property type, so the ID
 * should name a view of that type.
 */
public val View.viewTopBg: LinearLayout?
    get() = findViewById(R.id.view_top_bg)

public val View.viewAlphaBg: View?
    get() = findViewById(R.id.view_alpha_bg)

public val View.tvVillageName: MediumBoldTextView?
    get() = findViewById(R.id.tv_village_name)

public val View.tvCollecting: TextView?
    get() = findViewById(R.id.tv_collecting)

public val View.spaceCommunityInfo: View?
    get() = findViewById(R.id.space_community_info)

public val View.rvLineList: RecyclerView?
    get() = findViewById(R.id.rv_line_list)

public val View.clLocaTransInfo: ConstraintLayout?
    get() = findViewById(R.id.cl_loca_trans_info)

/**
 * SimpleDraweeView is Fresco's image view.
 */
public val View.ivMap: SimpleDraweeView?
    get() = findViewById(R.id.iv_map)

public val View.lineMapLocation: View?
    get() = findViewById(R.id.line_map_location)

public val View.tvMapLocation: BltTextView?
    get() = findViewById(R.id.tv_map_location)

public val View.lineMapTrans: View?
    get() = findViewById(R.id.line_map_trans)

public val View.tvMapTrans: BltTextView?
    get() = findViewById(R.id.tv_map_trans)

public val View.spaceTrans: View?
    get() = findViewById(R.id.space_trans)

public val View.lineMapSurround: View?
    get() = findViewById(R.id.line_map_surround)

public val View.tvMapSurround: BltTextView?
    get() = findViewById(R.id.tv_map_surround)

public val View.tvExpend: BltTextView?
    get() = findViewById(R.id.tv_expend)

/**
 * Read through the receiver on each use, so callers reading it repeatedly may hold the result in a
 * local.
 */
public val View.ivMapAnim: ImageView?
    get() = findViewById(R.id.iv_map_anim)

/**
 * Null whenever the receiver's hierarchy lacks this ID.
 */
public val View.tvCommunityDetail: BltTextView?
    get() = findViewById(R.id.tv_community_detail)

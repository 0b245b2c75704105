/*
 * Gives any View nullable accessors for the same ten house-module ids and widget types as the
 * Activity and Fragment accessors in the sibling package. These resolve each id directly with
 * findViewById on the receiver instead of going through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.recycle_item_house_detail_dialog_list.view

import android.view.View
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView

/**
 * Each read searches the receiver and its descendants again, with no caching, and returns null
 * when no view there carries the id. Read once into a local when a bind step uses the same widget
 * several times.
 */
public val View.cl_parent: ConstraintLayout?
    get() = this.findViewById<ConstraintLayout>(com.bradevik.elvalio.housemodule.R.id.cl_parent)

public val View.iconPlay: IconFontView?
    get() = this.findViewById<IconFontView>(com.bradevik.elvalio.housemodule.R.id.iconPlay)

public val View.iv_house_image: SimpleDraweeView?
    get() = this.findViewById<SimpleDraweeView>(com.bradevik.elvalio.housemodule.R.id.iv_house_image)

public val View.space_end: Space?
    get() = this.findViewById<Space>(com.bradevik.elvalio.housemodule.R.id.space_end)

public val View.tvAsk: BLTextView?
    get() = this.findViewById<BLTextView>(com.bradevik.elvalio.housemodule.R.id.tvAsk)

public val View.tv_distance: BltTextView?
    get() = this.findViewById<BltTextView>(com.bradevik.elvalio.housemodule.R.id.tv_distance)

public val View.tv_house_desc: TextView?
    get() = this.findViewById<TextView>(com.bradevik.elvalio.housemodule.R.id.tv_house_desc)

public val View.tv_price: TextView?
    get() = this.findViewById<TextView>(com.bradevik.elvalio.housemodule.R.id.tv_price)

public val View.tv_title: TextView?
    get() = this.findViewById<TextView>(com.bradevik.elvalio.housemodule.R.id.tv_title)

public val View.tv_unit: TextView?
    get() = this.findViewById<TextView>(com.bradevik.elvalio.housemodule.R.id.tv_unit)

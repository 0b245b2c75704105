/*
 * Gives any View typed, nullable accessors for five widgets, each resolved by a house-module id
 * through findViewById on every read.
 */
package kotlinx.android.synthetic.main.recycle_item_house_detail_chcek_info_item_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

/**
 * Nothing is cached; null means neither this view nor any of its descendants has a view with that
 * id.
 */
public val View.guideline: Guideline?
    get() = this.findViewById<Guideline>(com.bradevik.elvalio.housemodule.R.id.guideline)

public val View.ivIcon: ImageView?
    get() = this.findViewById<ImageView>(com.bradevik.elvalio.housemodule.R.id.ivIcon)

public val View.tvContent: TextView?
    get() = this.findViewById<TextView>(com.bradevik.elvalio.housemodule.R.id.tvContent)

public val View.tvCopy: TextView?
    get() = this.findViewById<TextView>(com.bradevik.elvalio.housemodule.R.id.tvCopy)

public val View.tvTitle: TextView?
    get() = this.findViewById<TextView>(com.bradevik.elvalio.housemodule.R.id.tvTitle)

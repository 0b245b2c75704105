/*
 * Exposes the views of the landlord shop info layout as extension properties on any View, and each
 * one looks up its id from the house module's R class with findViewById. Nothing is cached, so
 * every read searches again from the receiver down through its children. The receiver should
 * therefore be the inflated layout root or an ancestor of it.
 */
package kotlinx.android.synthetic.main.content_landlord_shop_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * This property and the ones declared non-null like it let callers use the view directly, so the
 * receiver's hierarchy is expected to hold this id.
 */
public val View.iv_header_portrait: ImageView
    get() = findViewById<ImageView>(R.id.iv_header_portrait)

public val View.ll_container: BLLinearLayout
    get() = findViewById<BLLinearLayout>(R.id.ll_container)

public val View.rv_repair_aging: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.rv_repair_aging)

public val View.tv_in_days: TextView
    get() = findViewById<TextView>(R.id.tv_in_days)

public val View.tv_landlord_name: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.tv_landlord_name)

/**
 * This property is typed nullable, like several others below, so callers must null-check the
 * result; findViewById gives null when no view under the receiver has the id.
 */
public val View.tv_num_eval: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tv_num_eval)

public val View.tv_num_eval_title: TextView?
    get() = findViewById<TextView>(R.id.tv_num_eval_title)

public val View.tv_perc_eval: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tv_perc_eval)

public val View.tv_perc_eval_title: TextView?
    get() = findViewById<TextView>(R.id.tv_perc_eval_title)

public val View.tv_professional: BltTextView
    get() = findViewById<BltTextView>(R.id.tv_professional)

public val View.tv_repair_deal_ratio: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.tv_repair_deal_ratio)

public val View.tv_repair_times: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.tv_repair_times)

public val View.tv_service_manager: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tv_service_manager)

public val View.viewBgTop: BLView?
    get() = findViewById<BLView>(R.id.viewBgTop)

public val View.view_line: View?
    get() = findViewById<View>(R.id.view_line)

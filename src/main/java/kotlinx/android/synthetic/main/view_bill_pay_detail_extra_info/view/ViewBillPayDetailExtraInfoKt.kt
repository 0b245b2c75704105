/*
 * Reads the same five bill pay detail views from any root View with plain findViewById, which
 * searches the hierarchy again on every access.
 */
package kotlinx.android.synthetic.main.view_bill_pay_detail_extra_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.elvalio.baseui.widget.BltSwitch
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

public val View.bltSwitchIsOpen: BltSwitch
    get() = findViewById(R.id.bltSwitchIsOpen)

public val View.ivServiceIcon: ImageView
    get() = findViewById(R.id.ivServiceIcon)

/**
 * Each read repeats the tree search, so keep the result in a local when it is used several times.
 */
public val View.rvDesc: NoScrollRecyclerView
    get() = findViewById(R.id.rvDesc)

public val View.tvTips: TextView
    get() = findViewById(R.id.tvTips)

public val View.tvTitle: BltTextView
    get() = findViewById(R.id.tvTitle)

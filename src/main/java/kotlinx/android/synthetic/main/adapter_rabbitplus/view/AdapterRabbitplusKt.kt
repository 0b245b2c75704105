/*
 * Gives any View the same five ids as direct findViewById lookups over the receiver and its
 * descendants, with no AndroidExtensionsBase step. Each read searches again.
 */
package kotlinx.android.synthetic.main.adapter_rabbitplus.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SWImageView

/**
 * Has the same name as the receiver-based property in the parent package, so the import picks
 * which one applies.
 */
public val View.iv_banner
    get() = findViewById<SWImageView>(R.id.iv_banner)
public val View.iv_rabbit
    get() = findViewById<ImageView>(R.id.iv_rabbit)
public val View.rl_content
    get() = findViewById<RelativeLayout>(R.id.rl_content)
public val View.tv_located_address
    get() = findViewById<TextView>(R.id.tv_located_address)
public val View.tv_min_price
    get() = findViewById<TextView>(R.id.tv_min_price)

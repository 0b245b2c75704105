/*
 * Typed view lookups on any View for the ad layout; each getter calls findViewById on its receiver
 * with no caching, and tv_time and tv_title take their ids from the ad SDK's R.
 */
package kotlinx.android.synthetic.main.activity_ad.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.jy.ad.sdk.R as AdR
import com.peldeza.elvalio.R
import com.bradevik.elvalio.componentmodule.view.base.FixTextView

public val View.iv_ad: ImageView
    get() = findViewById(R.id.iv_ad)

public val View.iv_logo: ImageView
    get() = findViewById(R.id.iv_logo)

public val View.tv_ad_detail: FixTextView
    get() = findViewById(R.id.tv_ad_detail)

public val View.tv_time: TextView
    get() = findViewById(AdR.id.tv_time)

public val View.tv_title: TextView
    get() = findViewById(AdR.id.tv_title)

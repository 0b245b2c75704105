/*
 * Adds bltTvConsult and tvServiceTips properties to View. Each read calls findViewById on that
 * view with the matching R id and keeps no reference between reads.
 */
package kotlinx.android.synthetic.main.recycle_item_service_center.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

public val View.bltTvConsult: BltTextView
    inline get():BltTextView = findViewById(R.id.bltTvConsult)

public val View.tvServiceTips: TextView
    inline get():TextView = findViewById(R.id.tvServiceTips)

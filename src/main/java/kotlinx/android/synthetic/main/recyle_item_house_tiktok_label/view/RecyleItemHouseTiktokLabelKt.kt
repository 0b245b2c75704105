/*
 * A single View extension that looks up tv_label among the receiver and its descendants each time
 * it is read.
 */
package kotlinx.android.synthetic.main.recyle_item_house_tiktok_label.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public val View.tv_label: BltTextView
    get() = findViewById<BltTextView>(R.id.tv_label)

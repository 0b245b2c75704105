/*
 * Gives any View typed read-only properties for four child widgets. Each getter calls findViewById
 * with an id from the core module's R class on every read, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.recycle_item_envirment_config_header.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

val View.clGroup: ConstraintLayout
    get() = findViewById(R.id.clGroup)

val View.blt_tv_fast_to_product: BltTextView
    get() = findViewById(R.id.blt_tv_fast_to_product)

val View.blt_tv_fast_to_test: BltTextView
    get() = findViewById(R.id.blt_tv_fast_to_test)

val View.tv_title: TextView
    get() = findViewById(R.id.tv_title)

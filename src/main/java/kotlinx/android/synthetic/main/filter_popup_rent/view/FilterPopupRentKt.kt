/*
 * Extension properties on View that find the filter popup's divider, section list, and clear and
 * confirm text views by resource ID.
 */
package kotlinx.android.synthetic.main.filter_popup_rent.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Each read calls findViewById again and keeps no result.
 */
val View.divider
    get() = findViewById<View>(R.id.divider)
val View.rvFilterSection
    get() = findViewById<RecyclerView>(R.id.rvFilterSection)
val View.tvClear
    get() = findViewById<BltTextView>(R.id.tvClear)
val View.tvConfirm
    get() = findViewById<BltTextView>(R.id.tvConfirm)

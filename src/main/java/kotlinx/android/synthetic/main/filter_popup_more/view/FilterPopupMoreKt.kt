/*
 * Reads the same five widget ids as the more-filter popup from any View through findViewById, with
 * no casts and no cache, so each read searches that view's subtree again and gives null if the id
 * is absent.
 */
package kotlinx.android.synthetic.main.filter_popup_more.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

public val View.clBottom
    get() = findViewById<ConstraintLayout>(R.id.clBottom)

public val View.divider
    get() = findViewById<View>(R.id.divider)

public val View.rvFilterSection
    get() = findViewById<RecyclerView>(R.id.rvFilterSection)

public val View.tvClear
    get() = findViewById<BltTextView>(R.id.tvClear)

public val View.tvConfirm
    get() = findViewById<BltTextView>(R.id.tvConfirm)

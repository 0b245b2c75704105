/*
 * Exposes five ids as properties of any View, searched by findViewById within that view's subtree
 * on every read. divider stays a plain View; the others take their class from the declared
 * property type.
 */
package kotlinx.android.synthetic.main.filter_popup_commute.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

val View.clBottom: ConstraintLayout
    get() = findViewById(R.id.clBottom)

val View.divider: View
    get() = findViewById(R.id.divider)

val View.rvFilterSection: RecyclerView
    get() = findViewById(R.id.rvFilterSection)

val View.tvClear: BltTextView
    get() = findViewById(R.id.tvClear)

val View.tvConfirm: BltTextView
    get() = findViewById(R.id.tvConfirm)

/*
 * View-receiver versions of the single choice prompt dialog accessors. Each calls findViewById on
 * the receiver for every read, so they work on any inflated view of that layout without an
 * AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.layout_single_choice_prompt_dialog.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.R

public val View.clContainer: ConstraintLayout
    get() = findViewById(R.id.cl_container) as ConstraintLayout

public val View.tvTitleText: TextView
    get() = findViewById(R.id.tv_title_text) as TextView

/**
 * The declared type is plain View, so this cast fails only when the id is absent and the lookup
 * gives null.
 */
public val View.verticalDivider: View
    get() = findViewById(R.id.vertical_divider) as View

public val View.tvCancel: TextView
    get() = findViewById(R.id.tv_cancel) as TextView

public val View.tvSure: TextView
    get() = findViewById(R.id.tv_sure) as TextView

public val View.rvPayChannels: NoScrollRecyclerView
    get() = findViewById(R.id.rvPayChannels) as NoScrollRecyclerView

/*
 * Finds bltTvProblem from the mine module's R under any View, searching again on each access.
 */
package kotlinx.android.synthetic.main.item_service_problem.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

public val View.bltTvProblem
    get() = findViewById<BltTextView>(R.id.bltTvProblem)

/*
 * Each property looks up a descendant of the receiver View by its R id on every read, with
 * findViewById's type inferred from the declared property type, so nothing is cached here.
 */
package kotlinx.android.synthetic.main.layout_history_deal.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tv_history_detail: BltTextView
    get() = findViewById(R.id.tv_history_detail)

public val View.tv_history_name: MediumBoldTextView
    get() = findViewById(R.id.tv_history_name)

public val View.viewHistorySubSpace: View
    get() = findViewById(R.id.viewHistorySubSpace)

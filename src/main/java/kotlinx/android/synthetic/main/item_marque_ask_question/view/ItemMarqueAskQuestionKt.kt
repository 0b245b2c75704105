/*
 * Gives any View its tv and view_alpha_bg descendants by id through findViewById, with tv typed as
 * BltTextView rather than TextView.
 */
package kotlinx.android.synthetic.main.item_marque_ask_question.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

public val View.tv: BltTextView
    inline get() = findViewById(R.id.tv)

public val View.view_alpha_bg: View
    inline get() = findViewById(R.id.view_alpha_bg)

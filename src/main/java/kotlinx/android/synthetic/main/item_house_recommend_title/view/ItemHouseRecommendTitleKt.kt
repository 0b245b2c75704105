/*
 * View-scoped twins of the title lookups, each read doing a new findViewById from the receiver
 * downward.
 */
package kotlinx.android.synthetic.main.item_house_recommend_title.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val View.tvTitle get() = findViewById<MediumBoldTextView>(R.id.tvTitle)

val View.vIndicator get() = findViewById<View>(R.id.vIndicator)

/*
 * Finds llContainer and tvTitle beneath a View by ID, and each getter returns null when no match
 * exists.
 */
package kotlinx.android.synthetic.main.item_home_special_rec.view

import android.view.View
import android.widget.LinearLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val View.llContainer: LinearLayout?
    get() = findViewById(R.id.llContainer)

val View.tvTitle: MediumBoldTextView?
    get() = findViewById(R.id.tvTitle)

/*
 * Each read calls findViewById under the receiver and casts the result to a nullable type. A
 * missing id gives null, while a view of another type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.loadmore_default_footer.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.loadmoreDefaultFooterProgressbar: ProgressBar?
    get() = findViewById(R.id.loadmore_default_footer_progressbar) as ProgressBar?

public val View.loadmoreDefaultFooterTv: TextView?
    get() = findViewById(R.id.loadmore_default_footer_tv) as TextView?

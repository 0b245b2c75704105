/*
 * Finds the same two ids on a View receiver through findViewById, returning null when the
 * receiver's subtree lacks them.
 */
package kotlinx.android.synthetic.main.layout_loadingview.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.load_progress_bar: ProgressBar?
    get() = findViewById(R.id.load_progress_bar)

public val View.text: TextView?
    get() = findViewById(R.id.text)

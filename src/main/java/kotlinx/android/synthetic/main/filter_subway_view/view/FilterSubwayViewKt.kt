/*
 * Plain View extensions for the subway filter's container, loading bar and two lists. Each read
 * runs findViewById on this view's subtree and stores nothing.
 */
package kotlinx.android.synthetic.main.filter_subway_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.coremodule.R

val View.llSubways
    get() = findViewById<LinearLayout>(R.id.llSubways)
val View.loadingBar
    get() = findViewById<ProgressBar>(R.id.loadingBar)
val View.rvSubwayLine
    get() = findViewById<RecyclerView>(R.id.rvSubwayLine)
val View.rvSubwayStation
    get() = findViewById<RecyclerView>(R.id.rvSubwayStation)

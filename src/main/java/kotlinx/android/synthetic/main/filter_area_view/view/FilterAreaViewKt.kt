/*
 * Exposes views as extension properties on View; each getter runs findViewById on the receiver and
 * its descendants again at every access and keeps nothing.
 */
package kotlinx.android.synthetic.main.filter_area_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.coremodule.R

val View.loadingBar: ProgressBar
    get() = findViewById(R.id.loadingBar)

val View.llSubways: LinearLayout
    get() = findViewById(R.id.llSubways)

val View.rvArea: RecyclerView
    get() = findViewById(R.id.rvArea)

val View.rvAreaGroup: RecyclerView
    get() = findViewById(R.id.rvAreaGroup)

/*
 * Extension on View that finds the rvFilterSection RecyclerView with findViewById on each read.
 */
package kotlinx.android.synthetic.main.filter_popup_sort.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.coremodule.R

val View.rvFilterSection
    get() = findViewById<RecyclerView>(R.id.rvFilterSection)

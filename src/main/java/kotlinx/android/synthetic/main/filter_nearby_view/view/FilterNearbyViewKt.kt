/*
 * Finds rvItems by id inside the receiver View on each access.
 */
package kotlinx.android.synthetic.main.filter_nearby_view.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.coremodule.R

val View.rvItems: RecyclerView
    get() = findViewById(R.id.rvItems)

/*
 * Finds the same three coremodule ids with findViewById on a View, searching it and its
 * descendants on each read and giving null when nothing matches.
 */
package kotlinx.android.synthetic.main.head_hot_community.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.coremodule.R

public val View.cl_hot_community: BLConstraintLayout?
  get() = findViewById(R.id.cl_hot_community)

public val View.rv_hot_community: RecyclerView?
  get() = findViewById(R.id.rv_hot_community)

public val View.tv_hot_community: TextView?
  get() = findViewById(R.id.tv_hot_community)

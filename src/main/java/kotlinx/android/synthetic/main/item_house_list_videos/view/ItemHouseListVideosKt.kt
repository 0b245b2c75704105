/*
 * Finds the videos RecyclerView under any View, searching again on every read.
 */
package kotlinx.android.synthetic.main.item_house_list_videos.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.coremodule.R

public val View.rv_videos
  get() = findViewById<RecyclerView>(R.id.rv_videos)

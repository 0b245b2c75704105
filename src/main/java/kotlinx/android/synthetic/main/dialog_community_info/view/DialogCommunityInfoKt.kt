/*
 * Looks up the same three views from any View with findViewById, which searches the receiver and
 * its descendants, so no AndroidExtensionsBase host is needed.
 */
package kotlinx.android.synthetic.main.dialog_community_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.housemodule.R

val View.ivClose: ImageView
  get() {
    return findViewById(R.id.ivClose)
  }

val View.rvCommunityInfo: RecyclerView
  get() {
    return findViewById(R.id.rvCommunityInfo)
  }

val View.tvTitle: TextView
  get() {
    return findViewById(R.id.tvTitle)
  }

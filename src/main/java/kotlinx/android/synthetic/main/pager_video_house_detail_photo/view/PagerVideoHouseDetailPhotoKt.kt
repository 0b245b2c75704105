/*
 * Looks up R.id.ivPhoto within any View's subtree as an ImageView.
 */
package kotlinx.android.synthetic.main.pager_video_house_detail_photo.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.housemodule.R

public val View.ivPhoto: ImageView
  get() = findViewById(R.id.ivPhoto)

/*
 * Finds R.id.flPlayerContainer in a View's subtree with findViewById, without the receiver needing
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.pager_video_house_detail_video_player.view

import android.view.View
import android.widget.FrameLayout
import com.bradevik.elvalio.housemodule.R

public val View.flPlayerContainer: FrameLayout
  get() = findViewById(R.id.flPlayerContainer)

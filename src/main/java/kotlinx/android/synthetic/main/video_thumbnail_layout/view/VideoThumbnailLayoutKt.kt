/*
 * Finds the thumbnail ImageView under a View, or null when no descendant matches.
 */
package kotlinx.android.synthetic.main.video_thumbnail_layout.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.coremodule.R

public val View.iv_video_thumbnail: ImageView?
        get() = findViewById(R.id.iv_video_thumbnail)

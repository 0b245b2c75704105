/*
 * Finds topic_photo and video_icon as ImageView under any View, calling findViewById again on
 * every read.
 */
package kotlinx.android.synthetic.main.topic_photo_item_new.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.findmatemodule.R

public val View.topicPhoto: ImageView
    get() = findViewById<ImageView>(R.id.topic_photo)

public val View.videoIcon: ImageView
    get() = findViewById<ImageView>(R.id.video_icon)

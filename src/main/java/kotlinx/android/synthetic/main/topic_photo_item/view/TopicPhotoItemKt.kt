/*
 * Finds R.id.topic_photo under any View by calling findViewById on every read, with no caching.
 */
package kotlinx.android.synthetic.main.topic_photo_item.view

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.coremodule.R

public val View.topicPhoto: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.topic_photo)

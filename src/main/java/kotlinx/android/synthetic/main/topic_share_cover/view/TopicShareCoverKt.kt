package kotlinx.android.synthetic.main.topic_share_cover.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.findmatemodule.R

/**
 * A view accessor that helps to retrieve views from `topic_share_cover` layout.
 */
public val View.iv_topic_share_know: ImageView?
  get() = findViewById<View>(R.id.iv_topic_share_know) as android.widget.ImageView?

public val View.iv_topic_share: ImageView?
  get() = findViewById<View>(R.id.iv_topic_share) as android.widget.ImageView?

public val View.iv_topic_share_tip: ImageView?
  get() = findViewById<View>(R.id.iv_topic_share_tip) as android.widget.ImageView?

public val View.iv_topic_share_arrow: ImageView?
  get() = findViewById<View>(R.id.iv_topic_share_arrow) as android.widget.ImageView?

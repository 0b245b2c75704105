package kotlinx.android.synthetic.main.topic_roommate_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * A view accessor that helps to retrieve views from `topic_roommate_item` layout.
 */
public val View.iv_roommate_icon: ImageView?
  get() = findViewById<View>(R.id.iv_roommate_icon) as android.widget.ImageView?

public val View.tv_roommate_info: TextView?
  get() = findViewById<View>(R.id.tv_roommate_info) as android.widget.TextView?

public val View.topic_roommate_content: LinearLayout?
  get() = findViewById<View>(R.id.topic_roommate_content) as android.widget.LinearLayout?

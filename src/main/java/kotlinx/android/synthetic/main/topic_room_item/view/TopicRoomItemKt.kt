/*
 * Extension properties on View look up the children of the topic_room_item layout by resource id.
 * Each getter calls findViewById again on every read and casts the result to the widget type
 * declared for it. When the id is not found under the receiver, the null result passes through the
 * nullable cast as null. A view of another class makes the cast throw ClassCastException. The
 * divider getter is the only one with no cast; it returns a plain View.
 */
package kotlinx.android.synthetic.main.topic_room_item.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.findmatemodule.R

/**
 * A view accessor that helps to retrieve views from `topic_room_item` layout.
 */
public val View.iv_topic_room_img: SimpleDraweeView?
  get() = findViewById<View>(R.id.iv_topic_room_img) as com.facebook.drawee.view.SimpleDraweeView?

public val View.tv_topic_room_title: TextView?
  get() = findViewById<View>(R.id.tv_topic_room_title) as android.widget.TextView?

public val View.tv_topic_room_rent: TextView?
  get() = findViewById<View>(R.id.tv_topic_room_rent) as android.widget.TextView?

public val View.tv_topic_room_sex: TextView?
  get() = findViewById<View>(R.id.tv_topic_room_sex) as android.widget.TextView?

public val View.iv_topic_room_sex: ImageView?
  get() = findViewById<View>(R.id.iv_topic_room_sex) as android.widget.ImageView?

public val View.tv_topic_room_type: TextView?
  get() = findViewById<View>(R.id.tv_topic_room_type) as android.widget.TextView?

public val View.iv_topic_room_type: ImageView?
  get() = findViewById<View>(R.id.iv_topic_room_type) as android.widget.ImageView?

public val View.divider: View?
  get() = findViewById<View>(R.id.divider)

/**
 * Each read is a new hierarchy search with no caching, so keep the result in a local when it is
 * used more than once.
 */
public val View.iv_topic_room_checkin_date: ImageView?
  get() = findViewById<View>(R.id.iv_topic_room_checkin_date) as android.widget.ImageView?

public val View.tv_topic_room_checkin_date: TextView?
  get() = findViewById<View>(R.id.tv_topic_room_checkin_date) as android.widget.TextView?

public val View.topic_room_content: RelativeLayout?
  get() = findViewById<View>(R.id.topic_room_content) as android.widget.RelativeLayout?

public val View.iv_check_room_detail: ImageView?
  get() = findViewById<View>(R.id.iv_check_room_detail) as android.widget.ImageView?

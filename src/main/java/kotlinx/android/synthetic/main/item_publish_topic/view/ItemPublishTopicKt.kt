/*
 * Offers the publish-topic item's widgets as nullable properties on any View, for code that holds
 * the inflated item root rather than an Activity or Fragment. Each getter runs findViewById on the
 * receiver on every read, with nothing cached, and returns null when no view in that subtree has
 * the id.
 */
package kotlinx.android.synthetic.main.item_publish_topic.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

public val View.comment_container_ll: LinearLayout?
    get() = findViewById(R.id.comment_container_ll)

public val View.comment_header: SimpleDraweeView?
    get() = findViewById(R.id.comment_header)

public val View.rv_topic_photo: RecyclerView?
    get() = findViewById(R.id.rv_topic_photo)

public val View.swipe_delete: SwipeLayout?
    get() = findViewById(R.id.swipe_delete)

public val View.tv_comment_content: TextView?
    get() = findViewById(R.id.tv_comment_content)

public val View.tv_comment_date: TextView?
    get() = findViewById(R.id.tv_comment_date)

public val View.tv_comment_name: TextView?
    get() = findViewById(R.id.tv_comment_name)

public val View.tv_delete_item: TextView?
    get() = findViewById(R.id.tv_delete_item)

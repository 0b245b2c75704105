/*
 * Exposes child views of an item view as nullable extension properties. Each getter calls
 * findViewById with a fixed resource id on every read, searching the receiver and its descendants
 * again each time, and yields null when no view with that id exists there.
 */
package kotlinx.android.synthetic.main.upvote_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.findmatemodule.R

public val View.divider: View?
        get() = findViewById(R.id.divider)

public val View.iv_sex: ImageView?
        get() = findViewById(R.id.iv_sex)

public val View.person_tags_ll: LinearLayout?
        get() = findViewById(R.id.person_tags_ll)

public val View.tv_create_time: TextView?
        get() = findViewById(R.id.tv_create_time)

public val View.tv_upvote_name: TextView?
        get() = findViewById(R.id.tv_upvote_name)

public val View.upvote_header: SimpleDraweeView?
        get() = findViewById(R.id.upvote_header)

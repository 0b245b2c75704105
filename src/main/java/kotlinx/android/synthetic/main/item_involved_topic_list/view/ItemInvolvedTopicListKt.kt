/*
 * Offers the same row's views as extensions on a View, such as an inflated item root, without
 * needing AndroidExtensionsBase. Each getter runs findViewById on the receiver, which searches the
 * receiver and its descendants on every read, so repeated reads in a bind method repeat the
 * search.
 */
package kotlinx.android.synthetic.main.item_involved_topic_list.view

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

public val View.check_in_time: TextView
    get() = findViewById<TextView>(R.id.check_in_time)

public val View.house_pic: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.house_pic)

public val View.month_rent: TextView
    get() = findViewById<TextView>(R.id.month_rent)

public val View.publish_time: TextView
    get() = findViewById<TextView>(R.id.publish_time)

public val View.title: TextView
    get() = findViewById<TextView>(R.id.title)

public val View.user_head: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.user_head)

public val View.user_name: TextView
    get() = findViewById<TextView>(R.id.user_name)

public val View.type: TextView
    get() = findViewById<TextView>(R.id.type)

/*
 * Gives any View the reply-message item's child views, using the same ids as the Activity and
 * Fragment forms, through findViewById on the receiver's subtree. Each read searches again and
 * yields null where the id is absent.
 */
package kotlinx.android.synthetic.main.item_reply_msg.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

public val View.reply_msg
    get() = findViewById<TextView>(R.id.reply_msg)

public val View.reply_msg_ll
    get() = findViewById<RelativeLayout>(R.id.reply_msg_ll)

public val View.reply_msg_time
    get() = findViewById<TextView>(R.id.reply_msg_time)

public val View.unread
    get() = findViewById<TextView>(R.id.unread)

public val View.user_icon
    get() = findViewById<SimpleDraweeView>(R.id.user_icon)

public val View.user_name
    get() = findViewById<TextView>(R.id.user_name)

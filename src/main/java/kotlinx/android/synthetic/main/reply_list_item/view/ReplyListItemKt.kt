/*
 * Gives any View nullable, typed accessors for the reply list item's four widgets. Each accessor
 * is a fresh findViewById lookup by coremodule id and yields null when the receiver's subtree
 * lacks that id.
 */
package kotlinx.android.synthetic.main.reply_list_item.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.coremodule.R

public val View.ivReplyHeader : SimpleDraweeView?
    get() = findViewById(R.id.iv_reply_header)

public val View.tvLandlordReply : TextView?
    get() = findViewById(R.id.tv_landlord_reply)

public val View.tvReplyContent : TextView?
    get() = findViewById(R.id.tv_reply_content)

public val View.tvReplyTime : TextView?
    get() = findViewById(R.id.tv_reply_time)

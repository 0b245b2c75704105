/*
 * Gives any View typed access to the widgets of the expert topic reply item layout through
 * findViewById, alongside the Activity and Fragment accessors for the same layout. Its ivAvatar,
 * tvComment, tvDateTime, tvName and tvReply use the same R.id constants as the comment item's View
 * accessors. A file that imports both packages must qualify or alias these names to pick one.
 */
package kotlinx.android.synthetic.main.item_experts_recommended_topic_detail_reply.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Each read searches the receiver's subtree again, so pass the item root. A child view will not
 * find its siblings.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.clReply: ConstraintLayout
    get() = findViewById(R.id.clReply)

@Suppress("NOTHING_TO_INLINE")
public inline val View.iconTo: IconFontView
    get() = findViewById(R.id.iconTo)

@Suppress("NOTHING_TO_INLINE")
public inline val View.ivAvatar: CircleImageView
    get() = findViewById(R.id.ivAvatar)

@Suppress("NOTHING_TO_INLINE")
public inline val View.ivUpload1: ImageView
    get() = findViewById(R.id.ivUpload1)

@Suppress("NOTHING_TO_INLINE")
public inline val View.ivUpload2: ImageView
    get() = findViewById(R.id.ivUpload2)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tvComment: TextView
    get() = findViewById(R.id.tvComment)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tvDateTime: TextView
    get() = findViewById(R.id.tvDateTime)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tvName: TextView
    get() = findViewById(R.id.tvName)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tvReply: TextView
    get() = findViewById(R.id.tvReply)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tvTargetUser: TextView
    get() = findViewById(R.id.tvTargetUser)

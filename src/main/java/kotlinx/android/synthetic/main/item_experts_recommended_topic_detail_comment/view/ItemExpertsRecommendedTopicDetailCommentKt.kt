/*
 * Gives any View typed access to the widgets of the expert topic comment item layout. Each getter
 * calls findViewById on the receiver with an id from the house module's R class, so the widget is
 * found only when the receiver is the item view or contains it.
 */
package kotlinx.android.synthetic.main.item_experts_recommended_topic_detail_comment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.housemodule.R

/**
 * Nothing is cached, so each read repeats the tree search. The inline getter is copied into every
 * use site, and the suppression silences the warning that inlining gains nothing without lambda
 * parameters.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.clComment: ConstraintLayout
    get() = findViewById(R.id.clComment)

@Suppress("NOTHING_TO_INLINE")
public inline val View.ivAvatar: CircleImageView
    get() = findViewById(R.id.ivAvatar)

@Suppress("NOTHING_TO_INLINE")
public inline val View.ivUpload: ImageView
    get() = findViewById(R.id.ivUpload)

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

/*
 * Gives any View typed shortcuts to the child widgets of the chat head message item, looked up by
 * id, so an adapter can reach them straight from an item view. Each property is an inline getter
 * that calls findViewById on its receiver at every read. Nothing is stored, so repeated reads
 * repeat the search of the receiver and its descendants.
 */
package kotlinx.android.synthetic.main.adapter_chat_head_message.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.minemodule.R

/**
 * The result is whatever findViewById finds: the receiver itself or a descendant with that id. It
 * is null when no view in the receiver's tree carries the id, and this line does not fail in that
 * case.
 */
@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER"
)
inline val View.cl_chat_message get() = findViewById<ConstraintLayout>(R.id.cl_chat_message)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER"
)
inline val View.iv_chat_avatar get() = findViewById<ImageView>(R.id.iv_chat_avatar)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER"
)
inline val View.iv_in_top get() = findViewById<ImageView>(R.id.iv_in_top)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER"
)
inline val View.ll_content get() = findViewById<LinearLayout>(R.id.ll_content)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER"
)
inline val View.tv_chat_time get() = findViewById<TextView>(R.id.tv_chat_time)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER"
)
inline val View.tv_message_content get() = findViewById<TextView>(R.id.tv_message_content)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER"
)
inline val View.tv_message_count get() = findViewById<TextView>(R.id.tv_message_count)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER"
)
inline val View.tv_user_name get() = findViewById<TextView>(R.id.tv_user_name)

/**
 * view_divider asks only for a View, so any widget class placed at this id matches, and callers
 * get only View members.
 */
@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER"
)
inline val View.view_divider get() = findViewById<View>(R.id.view_divider)

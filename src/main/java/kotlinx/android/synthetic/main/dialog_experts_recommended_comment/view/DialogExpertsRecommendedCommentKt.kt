/*
 * Gives any View typed properties for the etComment, llCommentReal and tvSend ids; each read
 * searches the receiver's subtree afresh and caches nothing.
 */
package kotlinx.android.synthetic.main.dialog_experts_recommended_comment.view

import android.view.View
import android.widget.FrameLayout
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public val View.etComment
    get() = findViewById<BLEditText>(R.id.etComment)

public val View.llCommentReal
    get() = findViewById<FrameLayout>(R.id.llCommentReal)

public val View.tvSend
    get() = findViewById<BLTextView>(R.id.tvSend)

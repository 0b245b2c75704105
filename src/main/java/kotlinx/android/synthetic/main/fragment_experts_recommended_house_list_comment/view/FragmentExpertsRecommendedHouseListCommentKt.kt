/*
 * The six ids are also exposed as View extensions for code holding a root view. Each is resolved
 * by findViewById on every read, nothing is cached, and an id missing from the subtree gives null.
 */
package kotlinx.android.synthetic.main.fragment_experts_recommended_house_list_comment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

val View.flComment
    get() = findViewById<FrameLayout>(R.id.flComment)

val View.flCommentContent
    get() = findViewById<FrameLayout>(R.id.flCommentContent)

val View.iconClose
    get() = findViewById<IconFontView>(R.id.iconClose)

val View.llComment
    get() = findViewById<LinearLayout>(R.id.llComment)

val View.rvComment
    get() = findViewById<RecyclerView>(R.id.rvComment)

val View.tvComment
    get() = findViewById<BLTextView>(R.id.tvComment)

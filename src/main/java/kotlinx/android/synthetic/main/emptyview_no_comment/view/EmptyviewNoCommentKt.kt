/*
 * Finds the no-comment view's container and image on any View by findViewById, searching the
 * hierarchy again on every read.
 */
package kotlinx.android.synthetic.main.emptyview_no_comment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bradevik.elvalio.findmatemodule.R

public val View.empty_comment_rl
    get() = findViewById<LinearLayout>(R.id.empty_comment_rl)

public val View.iv_empty_comment
    get() = findViewById<ImageView>(R.id.iv_empty_comment)

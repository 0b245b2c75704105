/*
 * Lets an inflated answer item View fetch its like, dislike, answer text and helpful-tip views
 * through findViewById on each access. A property is null when the id is absent from that view's
 * subtree.
 */
package kotlinx.android.synthetic.main.recycle_item_consulting_answer.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

public inline val View.ctv_dislike: CheckedTextView?
    get() = findViewById<CheckedTextView>(R.id.ctv_dislike)

public inline val View.ctv_like: CheckedTextView?
    get() = findViewById<CheckedTextView>(R.id.ctv_like)

public inline val View.tv_answer_content: TextView?
    get() = findViewById<TextView>(R.id.tv_answer_content)

public inline val View.tv_tips_is_helpful: TextView?
    get() = findViewById<TextView>(R.id.tv_tips_is_helpful)

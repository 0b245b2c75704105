/*
 * Looks up the ll_parent and tv_ques children of any View by id, repeating findViewById and a
 * non-null cast on every access.
 */
package kotlinx.android.synthetic.main.item_ques.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.ll_parent: LinearLayout
    get() = findViewById(R.id.ll_parent) as LinearLayout

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.tv_ques: TextView
    get() = findViewById(R.id.tv_ques) as TextView

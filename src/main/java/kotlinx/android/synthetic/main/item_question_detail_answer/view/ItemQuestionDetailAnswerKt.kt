/*
 * Gives any View getters for the question detail answer children: portrait, photo container,
 * content, date and name. Each access runs findViewById on the receiver again, and the getter
 * stores nothing. A missing id or a different widget class makes the cast throw.
 */
package kotlinx.android.synthetic.main.item_question_detail_answer.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.iv_header_portrait: ImageView
    get() = findViewById(R.id.iv_header_portrait) as ImageView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.ll_photo_container: LinearLayout
    get() = findViewById(R.id.ll_photo_container) as LinearLayout

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.tv_content: TextView
    get() = findViewById(R.id.tv_content) as TextView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.tv_date: TextView
    get() = findViewById(R.id.tv_date) as TextView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.tv_name: TextView
    get() = findViewById(R.id.tv_name) as TextView

/*
 * Gives any View typed access to the same eight ids by calling findViewById on that view on each
 * read. There is no caching and no cast to AndroidExtensionsBase, so these getters suit an
 * inflated root or item view held as a plain View.
 */
package kotlinx.android.synthetic.main.activity_special_eval_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * findViewById returns null when neither the view nor its descendants carry the id. The non-null
 * ImageView return type makes that fail at the access instead of handing back null.
 */
public val View.iv_call: ImageView
    get() = findViewById<ImageView>(R.id.iv_call)

public val View.iv_chat: ImageView
    get() = findViewById<ImageView>(R.id.iv_chat)

public val View.iv_question_avatar: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.iv_question_avatar)

public val View.rv_eval: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_eval)

public val View.tool_bar: SimpleToolbar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.tv_toker_desc: TextView
    get() = findViewById<TextView>(R.id.tv_toker_desc)

public val View.tv_toker_name: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.tv_toker_name)

public val View.view_line: View
    get() = findViewById<View>(R.id.view_line)

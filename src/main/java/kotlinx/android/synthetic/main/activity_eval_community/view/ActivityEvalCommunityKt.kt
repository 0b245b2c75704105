/*
 * Gives any View typed properties for the views of the community evaluation layout. They use the
 * same names as the properties in the parent package, so the import decides which set is used.
 * Each getter runs findViewById on every read and returns null when no view in the subtree has
 * that id.
 */
package kotlinx.android.synthetic.main.activity_eval_community.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.et_content
    get() = findViewById<EditText>(R.id.et_content)

val View.gv_photo
    get() = findViewById<PhotoGridView>(R.id.gv_photo)

val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tv_address
    get() = findViewById<BltTextView>(R.id.tv_address)

val View.tv_input_tips
    get() = findViewById<TextView>(R.id.tv_input_tips)

val View.tv_submit
    get() = findViewById<BltTextView>(R.id.tv_submit)

val View.tv_title
    get() = findViewById<TextView>(R.id.tv_title)

val View.tv_title_pic
    get() = findViewById<BltTextView>(R.id.tv_title_pic)

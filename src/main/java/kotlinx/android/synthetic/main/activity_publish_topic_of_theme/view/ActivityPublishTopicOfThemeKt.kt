/*
 * View extension properties for the theme topic layout that call findViewById on the receiver on
 * every read and give null when the id is absent beneath it. Their names and ids match the
 * Fragment forms in the sibling package.
 */
package kotlinx.android.synthetic.main.activity_publish_topic_of_theme.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

public val View.divider
    get() = findViewById<View>(R.id.divider)
public val View.et_topic_content
    get() = findViewById<EditText>(R.id.et_topic_content)
public val View.gv_topic_photo
    get() = findViewById<PhotoGridView>(R.id.gv_topic_photo)
public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
public val View.tv_content_size
    get() = findViewById<TextView>(R.id.tv_content_size)

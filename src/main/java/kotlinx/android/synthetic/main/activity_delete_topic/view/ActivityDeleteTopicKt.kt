/*
 * These are the same four activity_delete_topic views, but on a View receiver. Each getter calls
 * findViewById on that view, which searches it and its descendants, so the receiver must contain
 * the inflated layout.
 */
package kotlinx.android.synthetic.main.activity_delete_topic.view

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.commit: TextView
    get() = findViewById(R.id.commit)

public val View.reason_et: EditText
    get() = findViewById(R.id.reason_et)

public val View.reason_list: ListView
    get() = findViewById(R.id.reason_list)

public val View.tool_bar: SimpleToolbar
    get() = findViewById(R.id.tool_bar)

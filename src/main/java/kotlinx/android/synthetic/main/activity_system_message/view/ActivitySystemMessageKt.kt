/*
 * Gives any View nullable, typed lookups into the system message layout. Each property calls
 * findViewById on the receiver and its descendants, so it returns null where that id is absent.
 */
package kotlinx.android.synthetic.main.activity_system_message.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.empty_data_view: LinearLayout?
    get() = findViewById(R.id.empty_data_view)

val View.mListView: ListView?
    get() = findViewById(R.id.mListView)

val View.tool_bar: SimpleToolbar?
    get() = findViewById(R.id.tool_bar)

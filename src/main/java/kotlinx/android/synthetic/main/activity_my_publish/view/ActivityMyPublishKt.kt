/*
 * Finds tool_bar and topic_vp under any View via findViewById. No AndroidExtensionsBase is needed,
 * and the search is repeated on every read.
 */
package kotlinx.android.synthetic.main.activity_my_publish.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.componentmodule.view.base.ViewPagerEx
import com.bradevik.elvalio.minemodule.R

val View.tool_bar: SimpleToolbar
    get() = findViewById(R.id.tool_bar)
val View.topic_vp: ViewPagerEx
    get() = findViewById(R.id.topic_vp)

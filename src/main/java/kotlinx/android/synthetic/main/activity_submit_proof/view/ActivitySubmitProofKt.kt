/*
 * Reads the same submit-proof ids from a View's subtree with findViewById, yielding null when no
 * such descendant exists.
 */
package kotlinx.android.synthetic.main.activity_submit_proof.view

import android.view.View

import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.divider : View? get() = findViewById(R.id.divider)

val View.gv_topic_photo : PhotoGridView? get() = findViewById(R.id.gv_topic_photo)

val View.tool_bar : SimpleToolbar? get() = findViewById(R.id.tool_bar)

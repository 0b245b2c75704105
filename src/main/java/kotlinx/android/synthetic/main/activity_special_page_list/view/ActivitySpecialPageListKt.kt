/*
 * View-based lookups of tool_bar and rv_list. Each access runs findViewById over the receiver's
 * subtree and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_special_page_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

val View.tool_bar: SimpleToolbar? get() = findViewById(R.id.tool_bar)

val View.rv_list: RecyclerView? get() = findViewById(R.id.rv_list)

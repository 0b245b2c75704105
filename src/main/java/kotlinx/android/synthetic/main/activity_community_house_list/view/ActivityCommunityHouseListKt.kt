/*
 * View-scoped forms of the same two lookups, resolved by findViewById on the receiver itself with
 * no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_community_house_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * Null when neither the receiver nor a descendant has this id.
 */
val View.rv_content: RecyclerView?
    @JvmName(name = "getRvContent")
     get() = findViewById<RecyclerView>(R.id.rv_content)

val View.tool_bar: SimpleToolbar?
    @JvmName(name = "getToolBar")
     get() = findViewById<SimpleToolbar>(R.id.tool_bar)

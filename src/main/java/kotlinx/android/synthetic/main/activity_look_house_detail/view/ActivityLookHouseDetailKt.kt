/*
 * The same house-detail ids as View extensions, looked up with findViewById on every read without
 * caching. Here rvContent is nullable and is null when it is absent from the subtree.
 */
package kotlinx.android.synthetic.main.activity_look_house_detail.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.rvContent: RecyclerView?
  inline get() = findViewById(R.id.rvContent)

public val View.tool_bar: SimpleToolbar?
  inline get() = findViewById(R.id.tool_bar)

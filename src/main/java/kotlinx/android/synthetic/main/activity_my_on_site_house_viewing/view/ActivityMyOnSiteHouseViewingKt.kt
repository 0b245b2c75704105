/*
 * View-based twins of the housemodule accessors: each calls findViewById on the receiving view, so
 * it works on any inflated layout without AndroidExtensionsBase and repeats the search on every
 * read.
 */
package kotlinx.android.synthetic.main.activity_my_on_site_house_viewing.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

val View.refreshLayout: SmartRefreshLayout
    get() = findViewById(R.id.refreshLayout)
val View.rv_house_viewings: RecyclerView
    get() = findViewById(R.id.rv_house_viewings)
val View.toolbar: SimpleToolbar
    get() = findViewById(R.id.toolbar)

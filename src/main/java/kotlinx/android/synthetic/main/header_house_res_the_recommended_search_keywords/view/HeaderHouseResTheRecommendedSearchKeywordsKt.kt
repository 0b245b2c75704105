/*
 * Finds the search keys list and its title inside any View with findViewById, returning null for
 * any id that is not present.
 */
package kotlinx.android.synthetic.main.header_house_res_the_recommended_search_keywords.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val View.rv_recommend_search_keys: NoScrollRecyclerView?
    get() = findViewById(R.id.rv_recommend_search_keys)

val View.tv_title: MediumBoldTextView?
    get() = findViewById(R.id.tv_title)

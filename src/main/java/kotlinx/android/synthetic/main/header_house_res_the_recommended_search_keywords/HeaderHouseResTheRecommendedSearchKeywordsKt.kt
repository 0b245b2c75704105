/*
 * Adds nullable properties for the recommended search keys list and its title to Activity,
 * Fragment and AndroidExtensionsBase, each passing the receiver and an id to e. Both ids are
 * resolved against the coremodule R class imported here.
 */
package kotlinx.android.synthetic.main.header_house_res_the_recommended_search_keywords

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Casting requires the Activity to implement AndroidExtensionsBase.
 */
val Activity.rv_recommend_search_keys: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_recommend_search_keys)

val Fragment.rv_recommend_search_keys: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_recommend_search_keys)

val AndroidExtensionsBase.rv_recommend_search_keys: NoScrollRecyclerView?
    get() = e(this, R.id.rv_recommend_search_keys)

val Activity.tv_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title)

val Fragment.tv_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title)

val AndroidExtensionsBase.tv_title: MediumBoldTextView?
    get() = e(this, R.id.tv_title)

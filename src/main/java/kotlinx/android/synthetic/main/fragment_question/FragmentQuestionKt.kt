/*
 * Accessors for a refresh layout and a question RecyclerView on Fragment, Activity and
 * AndroidExtensionsBase receivers. The Fragment and Activity getters cast to that base before
 * calling its e with the housemodule id.
 */
package kotlinx.android.synthetic.main.fragment_question

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.housemodule.R

/**
 * Throws on a Fragment that is not an AndroidExtensionsBase.
 */
val Fragment.refreshLayout
    get() = (this as AndroidExtensionsBase).e<BltRefreshLayout>(this, R.id.refreshLayout)
val Activity.refreshLayout
    get() = (this as AndroidExtensionsBase).e<BltRefreshLayout>(this, R.id.refreshLayout)
val AndroidExtensionsBase.refreshLayout
    get() = e<BltRefreshLayout>(this, R.id.refreshLayout)
val Fragment.rv_ques
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_ques)
val Activity.rv_ques
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_ques)
val AndroidExtensionsBase.rv_ques
    get() = e<RecyclerView>(this, R.id.rv_ques)

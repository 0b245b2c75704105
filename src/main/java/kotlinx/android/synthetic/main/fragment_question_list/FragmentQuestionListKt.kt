/*
 * Declares the same property names and ids as the question fragment accessors, but in a separate
 * package, so the import decides which set a caller binds to. Otherwise the getters are identical:
 * they cast Fragment and Activity receivers to AndroidExtensionsBase and forward to its e.
 */
package kotlinx.android.synthetic.main.fragment_question_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.housemodule.R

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

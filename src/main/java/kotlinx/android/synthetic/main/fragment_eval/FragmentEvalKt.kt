/*
 * Gives Fragment, Activity and AndroidExtensionsBase receivers properties for the same two
 * housemodule ids. Each one calls e on an AndroidExtensionsBase, passing that base as both
 * receiver and first argument, together with the id. The Fragment and Activity forms cast the
 * receiver first, so they throw ClassCastException when the object does not implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_eval

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout

public val Fragment.rv_ques: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.housemodule.R.id.rv_ques)
    }

public val Fragment.refreshLayout: BltRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.housemodule.R.id.refreshLayout)
    }

public val Activity.rv_ques: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.housemodule.R.id.rv_ques)
    }

public val Activity.refreshLayout: BltRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.housemodule.R.id.refreshLayout)
    }

/**
 * No cast is needed here, since the receiver already has the type that e is called on.
 */
public val AndroidExtensionsBase.rv_ques: RecyclerView
    get() = this.e(this, com.bradevik.elvalio.housemodule.R.id.rv_ques)

public val AndroidExtensionsBase.refreshLayout: BltRefreshLayout
    get() = this.e(this, com.bradevik.elvalio.housemodule.R.id.refreshLayout)

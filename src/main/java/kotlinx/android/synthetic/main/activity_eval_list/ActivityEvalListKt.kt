/*
 * Exposes two widgets of an evaluation-list layout as extension properties on Activity, Fragment
 * and AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and then call its e with itself and the id, which the third form does
 * directly.
 */
package kotlinx.android.synthetic.main.activity_eval_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.minemodule.R

/**
 * The cast is unchecked at compile time. It throws ClassCastException on access if the activity
 * does not implement AndroidExtensionsBase.
 */
public val Activity.rcv_eval_list
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rcv_eval_list) }

public val Fragment.rcv_eval_list
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rcv_eval_list) }

public val AndroidExtensionsBase.rcv_eval_list
    get() = e<RecyclerView>(this, R.id.rcv_eval_list)

public val Activity.refreshlayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltRefreshLayout>(base, R.id.refreshlayout) }

public val Fragment.refreshlayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltRefreshLayout>(base, R.id.refreshlayout) }

public val AndroidExtensionsBase.refreshlayout
    get() = e<BltRefreshLayout>(this, R.id.refreshlayout)

/*
 * Exposes the single RecyclerView of the evaluation-list layout on Activity, Fragment and
 * AndroidExtensionsBase receivers; the first two cast their receiver to AndroidExtensionsBase
 * before calling findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_eval_all

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val Activity.rcv_eval: RecyclerView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rcv_eval)
public val Fragment.rcv_eval: RecyclerView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rcv_eval)
public val AndroidExtensionsBase.rcv_eval: RecyclerView
        get() = findViewByIdCached(this, R.id.rcv_eval)

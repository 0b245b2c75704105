/*
 * Exposes ll_share_progress, stv_win_user, tv_share_progress, tv_share_success_tip and
 * tv_share_tip on AndroidExtensionsBase, Activity and Fragment receivers. Each view has three
 * getters that all call e(this, id) with the same R.id from the coremodule resources. The Activity
 * and Fragment getters first cast the receiver to AndroidExtensionsBase, so only hosts that
 * implement it can use them.
 */
package kotlinx.android.synthetic.main.dialog_free_live_share

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SlideTextView
import com.bradevik.elvalio.coremodule.R

/**
 * A nullable cast follows e: a null result passes through unchanged, while a view of any other
 * class throws ClassCastException.
 */
val AndroidExtensionsBase.ll_share_progress: LinearLayout?
    get() = e(this, R.id.ll_share_progress) as android.widget.LinearLayout?

val Activity.ll_share_progress: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_share_progress) as android.widget.LinearLayout?

val Fragment.ll_share_progress: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_share_progress) as android.widget.LinearLayout?

val AndroidExtensionsBase.stv_win_user: SlideTextView?
    get() = e(this, R.id.stv_win_user) as com.bradevik.elvalio.componentmodule.view.base.SlideTextView?

val Activity.stv_win_user: SlideTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.stv_win_user) as com.bradevik.elvalio.componentmodule.view.base.SlideTextView?

val Fragment.stv_win_user: SlideTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.stv_win_user) as com.bradevik.elvalio.componentmodule.view.base.SlideTextView?

val AndroidExtensionsBase.tv_share_progress: TextView?
    get() = e(this, R.id.tv_share_progress) as android.widget.TextView?

val Activity.tv_share_progress: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_share_progress) as android.widget.TextView?

val Fragment.tv_share_progress: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_share_progress) as android.widget.TextView?

val AndroidExtensionsBase.tv_share_success_tip: TextView?
    get() = e(this, R.id.tv_share_success_tip) as android.widget.TextView?

val Activity.tv_share_success_tip: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_share_success_tip) as android.widget.TextView?

val Fragment.tv_share_success_tip: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_share_success_tip) as android.widget.TextView?

val AndroidExtensionsBase.tv_share_tip: TextView?
    get() = e(this, R.id.tv_share_tip) as android.widget.TextView?

val Activity.tv_share_tip: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_share_tip) as android.widget.TextView?

val Fragment.tv_share_tip: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_share_tip) as android.widget.TextView?

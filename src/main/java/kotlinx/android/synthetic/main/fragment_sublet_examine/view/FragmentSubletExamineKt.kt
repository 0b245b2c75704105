/*
 * Gives the sublet examine view names as extensions on any View, with each getter calling
 * findViewById for its R.id, which searches that view and its descendants on every access instead
 * of going through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_sublet_examine.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

internal val View.but_cancel: Button
    get() = findViewById<Button>(R.id.but_cancel)

internal val View.but_dial: Button
    get() = findViewById<Button>(R.id.but_dial)

internal val View.ic_apply_commit_succ: View
    get() = findViewById<View>(R.id.ic_apply_commit_succ)

internal val View.ic_apply_refuse: View
    get() = findViewById<View>(R.id.ic_apply_refuse)

internal val View.llBottomButton: LinearLayout
    get() = findViewById<LinearLayout>(R.id.llBottomButton)

/**
 * The receiver should be the inflated layout root or an ancestor of it, because findViewById only
 * searches downward from the receiver.
 */
internal val View.tsv: SubletStatusView
    get() = findViewById<SubletStatusView>(R.id.tsv)

internal val View.tv_dial: TextView
    get() = findViewById<TextView>(R.id.tv_dial)

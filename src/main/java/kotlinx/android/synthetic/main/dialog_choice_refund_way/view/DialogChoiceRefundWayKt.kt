/*
 * Finds the refund-way dialog's RecyclerView and cancel TextView below a given View with
 * findViewById, returning null when the id is absent from that hierarchy.
 */
package kotlinx.android.synthetic.main.dialog_choice_refund_way.view

import android.view.View
import com.bradevik.elvalio.lifemodule.R

public inline fun View.getBaseuiDialogRvChoices(): androidx.recyclerview.widget.RecyclerView? {
    val view: androidx.recyclerview.widget.RecyclerView? =
            findViewById(R.id.baseui_dialog_rv_choices)
    return view
}

public inline fun View.getBaseuiDialogTvCancel(): android.widget.TextView? {
    val view: android.widget.TextView? = findViewById(R.id.baseui_dialog_tv_cancel)
    return view
}

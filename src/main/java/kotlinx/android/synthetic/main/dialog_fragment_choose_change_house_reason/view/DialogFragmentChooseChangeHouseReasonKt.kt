/*
 * Finds ctv_change_house, ctv_not_change_house and tv_confirm under a given view with
 * findViewById, giving null for any id not found below the receiver.
 */
package kotlinx.android.synthetic.main.dialog_fragment_choose_change_house_reason.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.ctv_change_house: CheckedTextView?
    get() = findViewById(R.id.ctv_change_house)

val View.ctv_not_change_house: CheckedTextView?
    get() = findViewById(R.id.ctv_not_change_house)

val View.tv_confirm: TextView?
    get() = findViewById(R.id.tv_confirm)

/*
 * Looks up a checkbox and a text view by id in any View's subtree, giving null when the id is
 * absent there.
 */
package kotlinx.android.synthetic.main.recycle_item_choose_complaints_type.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

val View.cb_checked: CheckBox?
    get() {
        return findViewById(R.id.cb_checked) as CheckBox?
    }

val View.tv_type: TextView?
    get() {
        return findViewById(R.id.tv_type) as TextView?
    }

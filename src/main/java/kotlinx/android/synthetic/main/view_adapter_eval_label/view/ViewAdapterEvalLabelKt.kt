/*
 * Exposes the cb_label CheckBox under any View, found by id on each access.
 */
package kotlinx.android.synthetic.main.view_adapter_eval_label.view

import android.view.View
import android.widget.CheckBox

import com.bradevik.elvalio.lifemodule.R

public val View.cb_label: CheckBox
    get() = findViewById(R.id.cb_label)

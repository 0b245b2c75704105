/*
 * Reads cb_tag from any View by searching its hierarchy on every access.
 */
package kotlinx.android.synthetic.main.view_adapter_speed_filter_tag.view

import android.view.View
import android.widget.CheckBox

import com.bradevik.elvalio.housemodule.R

public val View.cb_tag: CheckBox
    get() = findViewById(R.id.cb_tag)

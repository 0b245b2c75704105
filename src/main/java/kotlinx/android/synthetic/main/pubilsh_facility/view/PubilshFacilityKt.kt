/*
 * Reads the facility check box from any View, calling findViewById on each access.
 */
package kotlinx.android.synthetic.main.pubilsh_facility.view

import android.view.View
import android.widget.CheckBox
import com.bradevik.elvalio.housemodule.R

public val View.cb_facility: CheckBox
    get() = findViewById(R.id.cb_facility)

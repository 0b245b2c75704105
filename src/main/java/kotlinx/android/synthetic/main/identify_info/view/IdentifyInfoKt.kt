/*
 * Reads the identity info views from any View by resource id through findViewById. Each get runs a
 * fresh search of that view and its descendants, and gives null when the id is missing.
 */
package kotlinx.android.synthetic.main.identify_info.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.et_lease_Id_num
    get() = findViewById<EditText>(R.id.et_lease_Id_num)

val View.et_lease_name
    get() = findViewById<EditText>(R.id.et_lease_name)

val View.lease_rent_ll
    get() = findViewById<LinearLayout>(R.id.lease_rent_ll)

val View.lease_rent_way_ll
    get() = findViewById<LinearLayout>(R.id.lease_rent_way_ll)

val View.tv_lanlord_price
    get() = findViewById<TextView>(R.id.tv_lanlord_price)

/*
 * Finds the rent range start and end inputs and their container by id below the receiver view;
 * each call searches again and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.item_filter_child_rent_custom.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.bradevik.elvalio.coremodule.R

public fun View.getEtRentEnd(): EditText? = findViewById(R.id.etRentEnd)

public fun View.getEtRentStart(): EditText? = findViewById(R.id.etRentStart)

public fun View.getLlRents(): LinearLayout? = findViewById(R.id.llRents)

/*
 * Reads the four template views from any View through its findViewById, which searches that view
 * and its descendants, so call these on the inflated layout root.
 */
package kotlinx.android.synthetic.main.template_layout.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

public val View.et_template_one: EditText
	get() = findViewById(R.id.et_template_one)

public val View.et_template_two: EditText
	get() = findViewById(R.id.et_template_two)

public val View.tv_template_one: TextView
	get() = findViewById(R.id.tv_template_one)

public val View.tv_template_two: TextView
	get() = findViewById(R.id.tv_template_two)

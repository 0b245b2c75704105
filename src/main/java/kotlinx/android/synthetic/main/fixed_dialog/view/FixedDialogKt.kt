/*
 * Lets any View read the fixed dialog's name, price, cancel and confirm widgets by id, returning
 * null when its hierarchy lacks them.
 */
package kotlinx.android.synthetic.main.fixed_dialog.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.etName: EditText? get() = findViewById<EditText>(R.id.etName)

public val View.etPrice: EditText? get() = findViewById<EditText>(R.id.etPrice)

public val View.tvCancel: TextView? get() = findViewById<TextView>(R.id.tvCancel)

public val View.tvConfirm: TextView? get() = findViewById<TextView>(R.id.tvConfirm)

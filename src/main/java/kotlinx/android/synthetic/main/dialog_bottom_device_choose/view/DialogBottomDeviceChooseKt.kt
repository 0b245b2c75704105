/*
 * View-based accessors for the device-choose sheet's buttons, list and title: each read performs a
 * new findViewById below the receiver and gives null when that id is absent from its hierarchy.
 */
package kotlinx.android.synthetic.main.dialog_bottom_device_choose.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.findmatemodule.R

public val View.btn_dialog_date_cancel
  get() = findViewById<Button>(R.id.btn_dialog_date_cancel)

public val View.btn_dialog_date_decide
  get() = findViewById<Button>(R.id.btn_dialog_date_decide)

public val View.rv
  get() = findViewById<RecyclerView>(R.id.rv)

public val View.tvTitle
  get() = findViewById<TextView>(R.id.tvTitle)

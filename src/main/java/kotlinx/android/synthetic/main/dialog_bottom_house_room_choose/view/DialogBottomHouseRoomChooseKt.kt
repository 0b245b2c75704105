/*
 * Lets any View fetch the room chooser's list, cancel text and title by calling findViewById on
 * itself with the matching R.id on every read.
 */
package kotlinx.android.synthetic.main.dialog_bottom_house_room_choose.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.findmatemodule.R

public val View.rv: RecyclerView
  get() = findViewById<RecyclerView>(R.id.rv)

public val View.tvCancel: TextView
  get() = findViewById<TextView>(R.id.tvCancel)

public val View.tvTitle: TextView
  get() = findViewById<TextView>(R.id.tvTitle)

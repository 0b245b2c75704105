/*
 * Finds child_check and child_text under a given View through findViewById, giving null when the
 * hierarchy lacks the id.
 */
package kotlinx.android.synthetic.main.item_profession_child.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

public val View.childCheck: ImageView?
  get() = findViewById(R.id.child_check)

public val View.childText: TextView?
  get() = findViewById(R.id.child_text)

/*
 * Exposes three views as extension properties on any View, each getter calling findViewById on
 * that View's hierarchy with an id from the minemodule R class.
 */
package kotlinx.android.synthetic.main.item_personal_authention.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.tvTitleRealNameAuthentic: TextView
  get() = findViewById(R.id.tvTitleRealNameAuthentic)

public val View.tvToFinishAuthentic: TextView
  get() = findViewById(R.id.tvToFinishAuthentic)

public val View.viewLine: View
  get() = findViewById(R.id.viewLine)

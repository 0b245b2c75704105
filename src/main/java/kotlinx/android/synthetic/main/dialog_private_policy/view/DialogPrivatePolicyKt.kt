/*
 * Extension properties that look up views of the dialog_private_policy layout with
 * View.findViewById, searching the receiver and its descendants on every access.
 */
package kotlinx.android.synthetic.main.dialog_private_policy.view

import android.view.View
import android.widget.TextView
import com.peldeza.elvalio.R

public val View.tvContent
  get() = findViewById<TextView>(R.id.tv_content)

public val View.tvKnow
  get() = findViewById<TextView>(R.id.tv_know)

public val View.tvNotAgree
  get() = findViewById<TextView>(R.id.tv_not_agree)

public val View.verticalDivider
  get() = findViewById<View>(R.id.vertical_divider)

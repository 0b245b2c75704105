/*
 * Extension properties on View look up the same eleven lifemodule ids inside a given view's
 * hierarchy. Each read calls View.findViewById directly, so nothing is cached. The result has a
 * platform type and is null when no view in that hierarchy carries the id.
 */
package kotlinx.android.synthetic.main.custom_transfer_status.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.iv_transf_line1
  get() = findViewById<ImageView>(R.id.iv_transf_line1)

public val View.iv_transf_line2
  get() = findViewById<ImageView>(R.id.iv_transf_line2)

public val View.iv_transf_line3
  get() = findViewById<ImageView>(R.id.iv_transf_line3)

public val View.iv_transf_status1
  get() = findViewById<ImageView>(R.id.iv_transf_status1)

public val View.iv_transf_status2
  get() = findViewById<ImageView>(R.id.iv_transf_status2)

public val View.iv_transf_status3
  get() = findViewById<ImageView>(R.id.iv_transf_status3)

public val View.iv_transf_status4
  get() = findViewById<ImageView>(R.id.iv_transf_status4)

public val View.tv_transf_status1
  get() = findViewById<TextView>(R.id.tv_transf_status1)

public val View.tv_transf_status2
  get() = findViewById<TextView>(R.id.tv_transf_status2)

public val View.tv_transf_status3
  get() = findViewById<TextView>(R.id.tv_transf_status3)

public val View.tv_transf_status4
  get() = findViewById<TextView>(R.id.tv_transf_status4)

/*
 * Reads the refuse-reason TextView from any View with findViewById, searching again on each
 * access.
 */
package kotlinx.android.synthetic.main.life_sublet_apply_refused.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public inline val View.tv_refuse_reason
  get() = findViewById<TextView>(R.id.tv_refuse_reason)

/*
 * Gives views a tv_content property that calls findViewById on every read.
 */
package kotlinx.android.synthetic.main.item_reward_record.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.tv_content
  get() = findViewById<TextView>(R.id.tv_content)

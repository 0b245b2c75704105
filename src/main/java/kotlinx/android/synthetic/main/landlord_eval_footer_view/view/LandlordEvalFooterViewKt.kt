/*
 * A single View extension finds tv_eval_default by id on each access, with nothing cached.
 */
package kotlinx.android.synthetic.main.landlord_eval_footer_view.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

inline val View.tv_eval_default: TextView
  get() = findViewById(R.id.tv_eval_default)

/*
 * Offers the same ids as this layout's Activity and Fragment properties, read through findViewById
 * on any View. The imported package decides which set applies, and each read searches again.
 */
package kotlinx.android.synthetic.main.life_sublet_apply_commit_succ.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public inline val View.ll_cir
  get() = findViewById<LinearLayout>(R.id.ll_cir)

public inline val View.tv_tip1
  get() = findViewById<TextView>(R.id.tv_tip1)

public inline val View.tv_tip1_1
  get() = findViewById<TextView>(R.id.tv_tip1_1)

public inline val View.tv_tip1_2
  get() = findViewById<TextView>(R.id.tv_tip1_2)

public inline val View.tv_tip2
  get() = findViewById<TextView>(R.id.tv_tip2)

public inline val View.tv_tip3
  get() = findViewById<TextView>(R.id.tv_tip3)

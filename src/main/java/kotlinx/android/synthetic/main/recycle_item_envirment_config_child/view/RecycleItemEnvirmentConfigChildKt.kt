/*
 * Gives any View typed, nullable access to the same six ids of the
 * recycle_item_envirment_config_child layout through findViewById, such as on an inflated item's
 * root view.
 */
package kotlinx.android.synthetic.main.recycle_item_envirment_config_child.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Each read searches the receiver's subtree again, with no caching. A missing id yields null, and
 * a view of a different class makes the cast throw.
 */
public inline val View.blt_tv_middle: BltTextView?
  get() = findViewById(R.id.blt_tv_middle) as BltTextView?

public inline val View.blt_tv_product: BltTextView?
  get() = findViewById(R.id.blt_tv_product) as BltTextView?

public inline val View.blt_tv_test: BltTextView?
  get() = findViewById(R.id.blt_tv_test) as BltTextView?

public inline val View.cl_container: ConstraintLayout?
  get() = findViewById(R.id.cl_container) as ConstraintLayout?

public inline val View.tv_config_name: TextView?
  get() = findViewById(R.id.tv_config_name) as TextView?

public inline val View.view_divider: View?
  get() = findViewById(R.id.view_divider) as View?

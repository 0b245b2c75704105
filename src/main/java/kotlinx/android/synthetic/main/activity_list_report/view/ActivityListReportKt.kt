/*
 * Extension properties on View that run findViewById with an id from the wishlist module's R class
 * on every read, with no caching, and yield null when no view in the receiver's subtree carries
 * that id.
 */
package kotlinx.android.synthetic.main.activity_list_report.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.wishlistmodule.R

/**
 * Being inline, the lookup is expanded where the property is used, so each repeated read repeats
 * the tree search.
 */
public val View.detaillist_report_et: EditText?
  inline get() = findViewById(R.id.detaillist_report_et)

public val View.gv_singlechoice: NoScrollGridView?
  inline get() = findViewById(R.id.gv_singlechoice)

public val View.list_iv_commit: TextView?
  inline get() = findViewById(R.id.list_iv_commit)

public val View.list_report_top_ll: LinearLayout?
  inline get() = findViewById(R.id.list_report_top_ll)

public val View.list_tv_cancle: TextView?
  inline get() = findViewById(R.id.list_tv_cancle)

public val View.ll_other: LinearLayout?
  inline get() = findViewById(R.id.ll_other)

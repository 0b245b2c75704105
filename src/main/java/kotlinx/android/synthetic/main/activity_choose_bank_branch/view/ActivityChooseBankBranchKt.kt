/*
 * Resolves the bank branch chooser's views from any View with findViewById. The ids come from the
 * minemodule R class, so the view must hold that layout for the lookups to find them.
 */
package kotlinx.android.synthetic.main.activity_choose_bank_branch.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText
import com.bradevik.elvalio.minemodule.R

public val View.et_search_box: ClearEditText 
    /**
     * Returns the view with the declared type ClearEditText. An id bound to another view class
     * fails the cast when read.
     */
    inline get() = this.findViewById(R.id.et_search_box)

public val View.ll_topbar: LinearLayout 
    inline get() = this.findViewById(R.id.ll_topbar)

public val View.rv_search_result: RecyclerView 
    inline get() = this.findViewById(R.id.rv_search_result)

public val View.tv_cancel: TextView 
    inline get() = this.findViewById(R.id.tv_cancel)

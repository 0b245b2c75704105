/*
 * Exposes the same nine view names as the layout_contract_change_item package, but as extension
 * properties on View. Each read calls the receiver's findViewById directly, with no cast to
 * AndroidExtensionsBase and no cached lookup, so repeated reads repeat the subtree search.
 */
package kotlinx.android.synthetic.main.layout_contract_change_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * View.btv_change_tip and View.divider also exist in the layout_contract_change_house_change.view
 * package, so importing both packages' members makes these names ambiguous on a View.
 */
public val View.btv_change_tip: BltTextView
    @JvmName(name = "getBtv_change_tip")
    get() = findViewById<BltTextView>(R.id.btv_change_tip)

/**
 * The view found under this id must be a ConstraintLayout, or the cast fails when the property is
 * read.
 */
public val View.cl_contract_change_status: ConstraintLayout
    @JvmName(name = "getCl_contract_change_status")
    get() = findViewById<ConstraintLayout>(R.id.cl_contract_change_status)

public val View.divider: View
    @JvmName(name = "getDivider")
    get() = findViewById<View>(R.id.divider)

public val View.iv_contract_change_status: ImageView
    @JvmName(name = "getIv_contract_change_status")
    get() = findViewById<ImageView>(R.id.iv_contract_change_status)

public val View.ll_add_contract_change_item: LinearLayout
    @JvmName(name = "getLl_add_contract_change_item")
    get() = findViewById<LinearLayout>(R.id.ll_add_contract_change_item)

public val View.ll_contract_change_detail: LinearLayout
    @JvmName(name = "getLl_contract_change_detail")
    get() = findViewById<LinearLayout>(R.id.ll_contract_change_detail)

/**
 * The search starts at the receiver, so it finds this id only if the view is the receiver itself
 * or one of its descendants.
 */
public val View.rv_change_item: RecyclerView
    @JvmName(name = "getRv_change_item")
    get() = findViewById<RecyclerView>(R.id.rv_change_item)

public val View.tv_contract_change_result: TextView
    @JvmName(name = "getTv_contract_change_result")
    get() = findViewById<TextView>(R.id.tv_contract_change_result)

/**
 * The last property follows the same pattern: one findViewById per read, and the result is cast to
 * TextView.
 */
public val View.tv_contract_change_status: TextView
    @JvmName(name = "getTv_contract_change_status")
    get() = findViewById<TextView>(R.id.tv_contract_change_status)

/*
 * Lets any View reach the fee layout's children by id, calling findViewById on the receiver every
 * time a property is read. findViewById searches the receiver and its descendants and yields null
 * on no match, which the nullable cast passes on. A match of another class throws
 * ClassCastException. These accessors need no AndroidExtensionsBase, unlike the Activity and
 * Fragment ones.
 */
package kotlinx.android.synthetic.main.layout_house_detail_fee.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.housemodule.R

/**
 * Read this on the fee layout's root or one of its ancestors, because a lookup started from a
 * sibling or a child misses and returns null.
 */
public val View.cl_fee_layout: ConstraintLayout?
    get() = findViewById(R.id.cl_fee_layout) as ConstraintLayout?
public val View.line1: View?
    get() = findViewById(R.id.line1) as View?
public val View.rv_fee: NoScrollRecyclerView?
    get() = findViewById(R.id.rv_fee) as NoScrollRecyclerView?
public val View.rv_fee_questions: RecyclerView?
    get() = findViewById(R.id.rv_fee_questions) as RecyclerView?
public val View.space_fee: View?
    get() = findViewById(R.id.space_fee) as View?
public val View.tv_consult_fee: BltTextView?
    get() = findViewById(R.id.tv_consult_fee) as BltTextView?
public val View.tv_empty_text: TextView?
    get() = findViewById(R.id.tv_empty_text) as TextView?
public val View.tv_life_pay_title: MediumBoldTextView?
    get() = findViewById(R.id.tv_life_pay_title) as MediumBoldTextView?

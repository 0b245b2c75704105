/*
 * Gives the same views for any View receiver by calling findViewById with each R.id constant. The
 * search covers the receiver and its descendants. Each property is inline and stores nothing, so
 * every read searches again.
 */
package kotlinx.android.synthetic.main.layout_contract_change_start_date.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * Returns null when no view in the receiver's hierarchy has this id, so callers need a safe call
 * before reading or setting the text.
 */
public inline val View.tv_old_start_date: TextView?
    get() = findViewById<TextView>(R.id.tv_old_start_date)

public inline val View.tv_old_start_date_hint: TextView?
    get() = findViewById<TextView>(R.id.tv_old_start_date_hint)

public inline val View.tv_old_term: TextView?
    get() = findViewById<TextView>(R.id.tv_old_term)

public inline val View.btv_change_tip: BltTextView?
    get() = findViewById<BltTextView>(R.id.btv_change_tip)

public inline val View.cl_choose_new_start_date: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.cl_choose_new_start_date)

/**
 * Typed as plain View, so a view of any class with this id matches.
 */
public inline val View.divider: View?
    get() = findViewById<View>(R.id.divider)

public inline val View.ll_new_start_date: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.ll_new_start_date)

public inline val View.tv_change_item: TextView?
    get() = findViewById<TextView>(R.id.tv_change_item)

public inline val View.tv_choose_new_start_date: TextView?
    get() = findViewById<TextView>(R.id.tv_choose_new_start_date)

public inline val View.tv_new_start_date: TextView?
    get() = findViewById<TextView>(R.id.tv_new_start_date)

public inline val View.tv_new_start_date_hint: TextView?
    get() = findViewById<TextView>(R.id.tv_new_start_date_hint)

public inline val View.tv_new_term: TextView?
    get() = findViewById<TextView>(R.id.tv_new_term)

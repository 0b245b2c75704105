/*
 * Rent filter popup whose clear and confirm buttons call the base class's reset and confirm.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.filter.FilterType

@SuppressLint("ViewConstructor")
class RentFilterPopupView(context: Context, isInDialog: Boolean) :
    BaseFilterPopupView(context, FilterType.Rent, R.layout.filter_popup_rent), View.OnClickListener {
    /**
     * This is looked up on each access, not cached.
     */
    override val recyclerView: RecyclerView
        get() = findViewById(R.id.rvFilterSection)

    init {
        findViewById<BltTextView>(R.id.tvClear).setOnClickListener(this)
        findViewById<BltTextView>(R.id.tvConfirm).setOnClickListener(this)
        // In a dialog the list takes the space left in its parent by using weight 1 and zero
        // height. The cast requires that parent to be a LinearLayout.
        if (isInDialog) {
            findViewById<RecyclerView>(R.id.rvFilterSection).let {
                val layoutParams = it.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 1f
                layoutParams.height = 0
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvClear -> reset()
            R.id.tvConfirm -> confirm()
        }
    }
}

/*
 * Finds rvData with findViewById on any View, searching the view and its descendants.
 */
package kotlinx.android.synthetic.main.dialog_commute_price_filter.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.housemodule.R

val View.rvData: RecyclerView
  get() {
    return findViewById(R.id.rvData)
  }

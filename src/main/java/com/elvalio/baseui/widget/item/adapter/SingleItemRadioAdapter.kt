/*
 * Shows a horizontal single-choice list as a row's trailing widget. The selected index lives on
 * the outer adapter; DataAdapter is an inner class, so binding reads it and checking a button
 * writes it. Each write redraws the old and new rows and calls selectionListener. Only one row
 * shows as checked because every bind sets isChecked from selectedPosition. ItemDecoration is
 * shared with the label adapter.
 */
package com.elvalio.baseui.widget.item.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.R
import com.elvalio.baseui.dpToPx
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SingleItemRadioAdapter : SingleItemAdapter<RecyclerView>() {
  val dataAdapter = DataAdapter()
  
  /**
   * Called on every real change of selectedPosition, including assignments from code, but not when
   * the value is unchanged.
   */
  var selectionListener: ((position: Int) -> Unit)? = null
  
  /**
   * -1 means none selected. Example: with 3 items, moving from 0 to 2 redraws rows 0 and 2 and
   * passes 2 to the listener. An index outside 0 until itemCount is still stored, but no row is
   * redrawn for it.
   */
  internal var selectedPosition = -1
    set(value) {
      val lastSelectedPosition = field
      if (lastSelectedPosition == value) {
        return
      }
      field = value
      dataAdapter.apply {
        if (lastSelectedPosition > -1 && lastSelectedPosition < itemCount) {
          // The payload is not read, since only the two-argument onBindViewHolder is overridden;
          // RecyclerView's default then does a full bind.
          notifyItemChanged(lastSelectedPosition, true)
        }
        if (value > -1 && value < itemCount) {
          notifyItemChanged(value, true)
        }
      }
      selectionListener?.invoke(field)
    }
  
  override fun createView(parentView: View): RecyclerView? {
    val context = parentView.context
    return RecyclerView(context).apply {
      addItemDecoration(ItemDecoration())
      layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      adapter = dataAdapter
    }
  }
  
  class DataViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal val radioButton = itemView as RadioButton
  }
  
  inner class DataAdapter : RecyclerView.Adapter<DataViewHolder>() {
    private var data: List<CharSequence>? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
      val context = parent.context
      return DataViewHolder(RadioButton(context).apply {
        buttonDrawable = null
        textSize = 13f
        gravity = Gravity.CENTER
        minWidth = 59.dpToPx().toInt()
        minHeight = 26.dpToPx().toInt()
        val vPadding = 4.dpToPx().toInt()
        val hPadding = 15.dpToPx().toInt()
        setPadding(hPadding, vPadding, hPadding, vPadding)
        setBackgroundResource(R.drawable.baseui_bg_single_item_radio)
        setTextColor(ContextCompat.getColorStateList(context, R.color.baseui_single_item_radio))
      })
    }
    
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
      holder.radioButton.apply {
        text = data!![position]
        // Only the already selected position binds as checked. The listener left from an
        // earlier bind is cleared first, so setting the state here fires nothing.
        setOnCheckedChangeListener(null)
        isChecked = position == selectedPosition
        // A RadioButton cannot be unchecked by a click. The previous row is cleared only by the
        // rebind that the selectedPosition setter triggers.
        setOnCheckedChangeListener { buttonView, isChecked ->
          if (isChecked) {
            // Uses the holder's current position at check time, because the bound position may be
            // stale after items move.
            selectedPosition = holder.adapterPosition
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
      }
    }
    
    override fun getItemCount(): Int {
      return data?.size ?: 0
    }
    
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<CharSequence>?) {
      this.data = data
      notifyDataSetChanged()
    }
  }
  
  class ItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
      // Every item except the first gets a 10 dp gap on its left.
      if (parent.getChildAdapterPosition(view) != 0) {
        outRect.left = 10.dpToPx().toInt()
      }
    }
  }
}

/*
 * Shows a horizontal, scrolling row of text labels as a row's trailing widget. DataAdapter is a
 * nested (not inner) class and knows nothing of selection; it only binds each label's text.
 * setNewData replaces the whole list and redraws every row, and null counts as empty. Spacing
 * comes from the radio adapter's ItemDecoration, so both widgets use the same gap between items.
 */
package com.elvalio.baseui.widget.item.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.R
import com.elvalio.baseui.dpToPx

class SingleItemLabelAdapter : SingleItemAdapter<RecyclerView>() {
  
  val dataAdapter = DataAdapter()
  
  override fun createView(parentView: View): RecyclerView? {
    val context = parentView.context
    return RecyclerView(context).apply {
      addItemDecoration(SingleItemRadioAdapter.ItemDecoration())
      layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      adapter = dataAdapter
    }
  }
  
  class DataViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Succeeds for rows made by onCreateViewHolder, since RadioButton is a TextView.
     */
    internal val textView = itemView as TextView
  }
  
  class DataAdapter : RecyclerView.Adapter<DataViewHolder>() {
    private var data: List<CharSequence>? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
      // A RadioButton with its button drawable removed, so only the text and background show.
      return DataViewHolder(RadioButton(parent.context).apply {
        buttonDrawable = null
        textSize = 12f
        gravity = Gravity.CENTER
        minWidth = 40.dpToPx().toInt()
        minHeight = 21.dpToPx().toInt()
        val vPadding = 2.dpToPx().toInt()
        val hPadding = 8.dpToPx().toInt()
        setPadding(hPadding, vPadding, hPadding, vPadding)
        setBackgroundResource(R.drawable.baseui_bg_single_item_label)
        setTextColor(Color.parseColor("#4F8BCB"))
      })
    }
    
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
      // Rows are bound only when getItemCount is above 0, which needs data to be non-null.
      holder.textView.text = data!![position]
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
}

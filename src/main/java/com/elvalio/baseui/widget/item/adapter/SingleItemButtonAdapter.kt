/*
 * Builds an outlined text button as a row's trailing widget. A click forwards to clickListener,
 * read at click time so it can be set after creation, and then reports the click to the tracking
 * helper.
 */
package com.elvalio.baseui.widget.item.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.elvalio.baseui.dpToPx
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SingleItemButtonAdapter : SingleItemAdapter<TextView>() {
  
  var clickListener: View.OnClickListener? = null
  
  override fun createView(parentView: View): TextView? {
    // A new background drawable is made on each createView, so buttons never share outline state.
    val btnBgDrawable = GradientDrawable()
    btnBgDrawable.setStroke(1.dpToPx().toInt(), Color.parseColor("#F7323F"))
    btnBgDrawable.cornerRadius = 4.dpToPx()
    return TextView(parentView.context).apply {
      background = btnBgDrawable
      val padding = 4.dpToPx().toInt()
      val paddingH = 10.dpToPx().toInt()
      setPadding(paddingH, padding, paddingH, padding)
      setTextColor(Color.parseColor("#F7323F"))
      setOnClickListener {
        clickListener?.onClick(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
      }
    }
  }
}

/*
 * Makes a plain, end-aligned text view with a fixed size and color, used as a row's trailing
 * widget.
 */
package com.elvalio.baseui.widget.item.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

class SingleItemTextAdapter : SingleItemAdapter<TextView>() {
  override fun createView(parentView: View): TextView? {
    return TextView(parentView.context).apply {
      gravity = Gravity.END
      // The single-argument setTextSize uses sp units.
      setTextSize(16f)
      setTextColor(Color.parseColor("#999999"))
    }
  }
}

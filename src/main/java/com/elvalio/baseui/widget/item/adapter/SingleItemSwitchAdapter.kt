/*
 * Wraps a BltSwitch as a row's trailing widget and keeps `checked` in step with it. A value set
 * before the view exists is stored and applied in createView; later values are pushed with setOn.
 * Changes reported by the switch update `checked` and then call statusListener.
 */
package com.elvalio.baseui.widget.item.adapter

import android.view.View
import com.elvalio.baseui.widget.BltSwitch

class SingleItemSwitchAdapter : SingleItemAdapter<BltSwitch>() {
  var statusListener: ((Boolean) -> Unit)? = null
  /**
   * The JVM setter of isChecked is also named setChecked, so this private setter is renamed to
   * avoid a signature clash.
   */
  @set:JvmName("setCheckedValue")
  private var checked: Boolean = false
    set(value) {
      if (field == value) {
        return
      }
      field = value
      getView()?.setOn(value, false)
    }
  
  var isChecked: Boolean
    get() = checked
    set(value) {
      checked = value
    }
  
  override fun createView(parentView: View): BltSwitch? {
    return BltSwitch(parentView.context).apply {
      setOn(checked, false)
      // statusListener is called from here, the switch's own callback, not directly from the
      // isChecked setter.
      onStatusChangeListener = { status ->
        checked = status
        statusListener?.invoke(status)
      }
    }
  }
}

/*
 * Builds a settings-style row that inflates a fixed layout with a left icon, a content text and a
 * right arrow, and hosts at most one trailing widget created by a SingleItemAdapter. XML
 * attributes choose the item type, icons, initial text, switch state, radio or label data and
 * divider style. Assigning `adapter` removes the previous trailing view, asks the new adapter to
 * create its view, adds it with the adapter's layout params and then hands the view back through
 * setView. Because of that order, an adapter's requireView only works after it has been assigned
 * here.
 */
package com.elvalio.baseui.widget.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.elvalio.baseui.R
import com.elvalio.baseui.databinding.BaseuiViewSingleItemBinding
import com.elvalio.baseui.widget.item.adapter.SingleItemAdapter
import com.elvalio.baseui.widget.item.adapter.SingleItemButtonAdapter
import com.elvalio.baseui.widget.item.adapter.SingleItemLabelAdapter
import com.elvalio.baseui.widget.item.adapter.SingleItemRadioAdapter
import com.elvalio.baseui.widget.item.adapter.SingleItemSwitchAdapter
import com.elvalio.baseui.widget.item.adapter.SingleItemTextAdapter
import com.bumptech.glide.Glide

class SingleItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DividerItemView(context, attrs, defStyleAttr) {
  
  /**
   * Taken from the R.id.viewBinding tag if a binding is already stored there; otherwise it is
   * bound once and stored in that tag.
   */
  private val binding: BaseuiViewSingleItemBinding
  
  /**
   * Starts false and returns early on equal values, so the icon keeps the layout's own visibility
   * until true is first assigned.
   */
  var showLeftIcon = false
    set(value) {
      if (field == value) {
        return
      }
      field = value
      binding.ivLeftIcon.visibility = if (value) VISIBLE else GONE
    }
  
  var showRightIcon = false
    set(value) {
      if (field == value) {
        return
      }
      field = value
      binding.ivArrowRight.visibility = if (value) VISIBLE else GONE
    }
  
  /**
   * Starts null, so assigning null first leaves the layout's own text unchanged.
   */
  var itemContentText: CharSequence? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      binding.tvItemContent.text = value
    }
  
  /**
   * The view added for the current adapter, kept so it can be removed when the adapter is
   * replaced.
   */
  private var adapterView: View? = null
  var adapter: SingleItemAdapter<*>? = null
    set(value) {
      if (field == value) {
        return
      }
      // Only the host drops the old view; the old adapter still returns it from getView.
      adapterView?.let {
        removeView(it)
        adapterView = null
      }
      field = value
      val view = value?.createView(this)
      // If createView returns null, the adapter stays assigned with no view, and its requireView
      // throws.
      if (view != null && value != null) {
        addView(view, value.createDefaultLayoutParams())
        // Runs after addView; until here the new adapter's getView still returns null.
        value.setView(view)
        adapterView = view
      }
    }
  
  /**
   * Integer values of blt_menuItemType; TYPE_DEFAULT and any value not listed below add no
   * trailing widget.
   */
  companion object {
    const val TYPE_DEFAULT = 0
    const val TYPE_TEXT = 1
    const val TYPE_SWITCH = 2
    const val TYPE_BUTTON = 3
    const val TYPE_RADIO = 4
    const val TYPE_LABEL = 5
  }
  
  init {
    LayoutInflater.from(context).inflate(R.layout.baseui_view_single_item, this, true)
    val tag = R.id.viewBinding
    binding = (getTag(tag) as? BaseuiViewSingleItemBinding ?: BaseuiViewSingleItemBinding.bind(
      this
    ).also {
      setTag(tag, it)
    })
    minHeight = ITEM_MIN_HEIGHT
    // With no attributes only the inflated layout and minimum height apply.
    if (attrs != null) {
      val ta = context.obtainStyledAttributes(attrs, R.styleable.SingleItemView)
      val menuType = ta.getInt(R.styleable.SingleItemView_blt_menuItemType, TYPE_DEFAULT)
      val menuItemText = ta.getText(R.styleable.SingleItemView_blt_menuTextContent)
      val switchStatus = ta.getBoolean(R.styleable.SingleItemView_blt_menuSwitchStatus, false)
      val radioData = ta.getTextArray(R.styleable.SingleItemView_blt_radioData)
      // -1 means no radio item starts selected.
      val radioCheckedPosition = ta.getInt(R.styleable.SingleItemView_blt_radioCheckedPosition, -1)
      val labelData = ta.getTextArray(R.styleable.SingleItemView_blt_labelData)
      
      // A drawable resource wins; the URI is read only when no drawable is given, and Glide loads
      // it into the icon asynchronously.
      ta.getDrawable(R.styleable.SingleItemView_blt_leftIconRes)?.let {
        showLeftIcon = true
        binding.ivLeftIcon.setImageDrawable(it)
      } ?: ta.getString(R.styleable.SingleItemView_blt_leftIconUri)?.let {
        showLeftIcon = true
        Glide.with(context).load(it).into(binding.ivLeftIcon)
      }
      
      showRightIcon = ta.getBoolean(R.styleable.SingleItemView_blt_arrowRightVisible, false)
      
      // The text and button cases assign the adapter before requireView, so the view exists. The
      // switch case can set isChecked first because createView applies the stored value.
      when (menuType) {
        TYPE_TEXT -> {
          val textAdapter = SingleItemTextAdapter()
          adapter = textAdapter
          textAdapter.requireView().text = menuItemText
        }
        TYPE_SWITCH -> {
          adapter = SingleItemSwitchAdapter().apply { isChecked = switchStatus }
        }
        TYPE_BUTTON -> {
          val buttonAdapter = SingleItemButtonAdapter()
          adapter = buttonAdapter
          buttonAdapter.requireView().text = menuItemText
        }
        TYPE_RADIO -> {
          adapter = SingleItemRadioAdapter().also {
            // Data is set before the position so the range check in selectedPosition's setter sees
            // the real item count; no selectionListener exists yet, so nothing is notified.
            it.dataAdapter.setNewData(radioData?.toList())
            it.selectedPosition = radioCheckedPosition
          }
        }
        TYPE_LABEL -> {
          adapter = SingleItemLabelAdapter().also {
            it.dataAdapter.setNewData(labelData?.toList())
          }
        }
      }
      
      val dividerStyle = ta.getInt(R.styleable.SingleItemView_blt_itemDividerStyle, -1)
      // -1 means the attribute is absent, so the inherited divider style is kept.
      if (dividerStyle > -1) {
        this.dividerStyle = dividerStyle
      }
      ta.recycle()
    }
  }
}

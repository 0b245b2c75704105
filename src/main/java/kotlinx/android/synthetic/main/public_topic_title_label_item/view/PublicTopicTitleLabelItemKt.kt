/*
 * Exposes the cb_label CheckedTextView on any View by searching that view's hierarchy with
 * findViewById.
 */
package kotlinx.android.synthetic.main.public_topic_title_label_item.view

import android.view.View
import android.widget.CheckedTextView

import com.bradevik.elvalio.findmatemodule.R

public val View.cb_label: CheckedTextView
  get() {
      return this.findViewById(R.id.cb_label)
  }

/*
 * Gives a View receiver the three card-message properties. Each read calls findViewById on that
 * view with a core module id, and tv_message_title is typed as MediumBoldTextView.
 */
package kotlinx.android.synthetic.main.item_notice_message_card_message.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val View.btn_btn_add: TextView
  get() = findViewById(R.id.btn_btn_add)

public val View.tv_message_content: TextView
  get() = findViewById(R.id.tv_message_content)

public val View.tv_message_title: MediumBoldTextView
  get() = findViewById(R.id.tv_message_title)

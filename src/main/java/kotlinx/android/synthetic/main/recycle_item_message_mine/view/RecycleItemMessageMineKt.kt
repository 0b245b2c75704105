/*
 * View forms of the four mine-message ids; each read runs findViewById on the receiver without
 * caching, and a receiver whose subtree lacks the id gives null.
 */
package kotlinx.android.synthetic.main.recycle_item_message_mine.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.iv_service_portrait
  get() = findViewById<ImageView>(R.id.iv_service_portrait)

public val View.progress_bar_send_status
  get() = findViewById<ProgressBar>(R.id.progress_bar_send_status)

public val View.tv_message
  get() = findViewById<TextView>(R.id.tv_message)

public val View.tv_service_name
  get() = findViewById<TextView>(R.id.tv_service_name)

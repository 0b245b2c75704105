/*
 * Exposes views of a message list item as View extension properties. Each getter calls
 * findViewById on its receiver at every access, so nothing is cached, and a missing id yields
 * null.
 */
package kotlinx.android.synthetic.main.my_message_item.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

val View.tv_content
  get() = findViewById<TextView>(R.id.tv_content)

val View.tv_time
  get() = findViewById<TextView>(R.id.tv_time)

val View.tv_pay
  get() = findViewById<TextView>(R.id.tv_pay)

val View.iv_dot
  get() = findViewById<ImageView>(R.id.iv_dot)

val View.tv_title
  get() = findViewById<TextView>(R.id.tv_title)

val View.iv_type
  get() = findViewById<ImageView>(R.id.iv_type)

val View.aaa
  get() = findViewById<RelativeLayout>(R.id.aaa)

val View.bbb
  get() = findViewById<RelativeLayout>(R.id.bbb)

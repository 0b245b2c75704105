/*
 * Lets any View find its text1 descendant as a TextView through findViewById.
 */
package kotlinx.android.synthetic.main.item_video_house_detail_question.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

public val View.text1: TextView?
  get() = findViewById<TextView>(R.id.text1)

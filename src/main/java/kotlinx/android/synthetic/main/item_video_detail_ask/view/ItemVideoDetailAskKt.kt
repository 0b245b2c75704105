/*
 * View extension that resolves text1 from housemodule's R with an uncached findViewById on each
 * access.
 */
package kotlinx.android.synthetic.main.item_video_detail_ask.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

val View.text1
    get() = findViewById<TextView>(R.id.text1)

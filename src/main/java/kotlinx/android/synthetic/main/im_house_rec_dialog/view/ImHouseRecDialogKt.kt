/*
 * View-receiver versions of the same four ids, for code that holds the inflated root rather than
 * an Activity or Fragment; each read searches again.
 */
package kotlinx.android.synthetic.main.im_house_rec_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.iv_header_portrait: ImageView
    get() = findViewById<ImageView>(R.id.iv_header_portrait)

public val View.tv_content: TextView
    get() = findViewById<TextView>(R.id.tv_content)

public val View.tv_name: TextView
    get() = findViewById<TextView>(R.id.tv_name)

public val View.tv_time: TextView
    get() = findViewById<TextView>(R.id.tv_time)

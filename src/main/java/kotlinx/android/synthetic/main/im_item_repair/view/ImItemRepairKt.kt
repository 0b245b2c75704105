/*
 * View-receiver getters for the same five ids, each calling findViewById on the receiver at every
 * read with no caching.
 */
package kotlinx.android.synthetic.main.im_item_repair.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.iv_photo: ImageView
    get() = findViewById<ImageView>(R.id.iv_photo)

public val View.tv_address: TextView
    get() = findViewById<TextView>(R.id.tv_address)

public val View.tv_content: TextView
    get() = findViewById<TextView>(R.id.tv_content)

public val View.tv_title: TextView
    get() = findViewById<TextView>(R.id.tv_title)

/**
 * Requested as a plain View, so no widget type can mismatch here.
 */
public val View.view_divider: View
    get() = findViewById<View>(R.id.view_divider)

/*
 * Exposes two views of a row layout as View extensions, and each read runs findViewById on the
 * receiver's subtree.
 */
package kotlinx.android.synthetic.main.item_interests_upgrade_desc.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.ivIcon: ImageView
    get() = findViewById<ImageView>(R.id.ivIcon)

public val View.tvContent: TextView
    get() = findViewById<TextView>(R.id.tvContent)

/*
 * Exposes the tvTitle and ivIcon children as typed View properties. Nothing is stored, so each
 * read runs findViewById again over the receiver's subtree.
 */
package kotlinx.android.synthetic.main.item_home_house_title.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tvTitle get() = findViewById<MediumBoldTextView>(R.id.tvTitle)

public val View.ivIcon get() = findViewById<ImageView>(R.id.ivIcon)

/*
 * Gives any View typed getters for three children found by id in the mine module's R, and each
 * read calls findViewById again on that view's subtree.
 */
package kotlinx.android.synthetic.main.item_renters_interests_content.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

public val View.ivIcon
    get() = findViewById<ImageView>(R.id.ivIcon)

public val View.text1
    get() = findViewById<MediumBoldTextView>(R.id.text1)

public val View.text2
    get() = findViewById<TextView>(R.id.text2)

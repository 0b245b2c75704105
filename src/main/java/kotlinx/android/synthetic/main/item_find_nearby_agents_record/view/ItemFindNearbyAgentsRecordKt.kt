/*
 * Reads text1 and text2 from below any View with findViewById, which yields null when the id is
 * absent from that subtree.
 */
package kotlinx.android.synthetic.main.item_find_nearby_agents_record.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.text1
    get() = findViewById<MediumBoldTextView>(R.id.text1)

public val View.text2
    get() = findViewById<TextView>(R.id.text2)

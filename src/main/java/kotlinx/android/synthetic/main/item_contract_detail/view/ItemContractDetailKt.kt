/*
 * Finds tvTitle and tvContent beneath a View with findViewById. The inferred type argument types
 * the title as MediumBoldTextView and the content as TextView.
 */
package kotlinx.android.synthetic.main.item_contract_detail.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

public inline val View.tvContent: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tvContent
        return findViewById(PROPERTY_KEY)
    }

public inline val View.tvTitle: MediumBoldTextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tvTitle
        return findViewById(PROPERTY_KEY)
    }

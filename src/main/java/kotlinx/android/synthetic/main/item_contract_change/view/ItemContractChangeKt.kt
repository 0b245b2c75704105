/*
 * Looks up btv_change_item under a given View with findViewById, inferring BltTextView as the
 * generic result type.
 */
package kotlinx.android.synthetic.main.item_contract_change.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView

public inline val View.btv_change_item: BltTextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.btv_change_item
        return findViewById(PROPERTY_KEY)
    }

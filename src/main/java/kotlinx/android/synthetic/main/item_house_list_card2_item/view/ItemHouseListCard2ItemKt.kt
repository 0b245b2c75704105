/*
 * Reads the same three ids straight from a View via findViewById, with no AndroidExtensionsBase
 * needed. Each access searches the view's hierarchy again and yields null when the id is absent.
 */
package kotlinx.android.synthetic.main.item_house_list_card2_item.view

import android.view.View
import android.widget.ImageView

import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val View.ivPhoto: ImageView?
    get() = findViewById(R.id.ivPhoto) as ImageView?

public val View.llLabels: BLLinearLayout?
    get() = findViewById(R.id.llLabels) as BLLinearLayout?

public val View.tvMonthRent: MediumBoldTextView?
    get() = findViewById(R.id.tvMonthRent) as MediumBoldTextView?

/*
 * Finds ivChecked and tvContent by housemodule id in a View's subtree. This lets a holder of an
 * inflated item view reach them without a cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.recycle_item_commute_price_filter.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val View.ivChecked: ImageView?
    get() {
        return findViewById(R.id.ivChecked) as ImageView?
    }

val View.tvContent: MediumBoldTextView?
    get() {
        return findViewById(R.id.tvContent) as MediumBoldTextView?
    }

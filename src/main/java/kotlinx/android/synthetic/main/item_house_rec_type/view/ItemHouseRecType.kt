/*
 * View extensions that look up tvTitle and vIndicator in the receiver's own hierarchy with
 * findViewById and return null when absent.
 */
package kotlinx.android.synthetic.main.item_house_rec_type.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val View.tvTitle: MediumBoldTextView?
    get() = findViewById(R.id.tvTitle)

public val View.vIndicator: View?
    get() = findViewById(R.id.vIndicator)

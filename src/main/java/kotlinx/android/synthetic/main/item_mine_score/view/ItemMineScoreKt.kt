/*
 * Gives any View typed, nullable lookups of the score item's child views by ids from the mine
 * module's R. Each getter calls findViewById afresh on every read, so it must be used on a view
 * that contains the inflated layout.
 */
package kotlinx.android.synthetic.main.item_mine_score.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

public val View.cl_integral: ConstraintLayout?
    get() = findViewById(R.id.cl_integral)
public val View.iv_integrate: ImageView?
    get() = findViewById(R.id.iv_integrate)
public val View.tv_exchange_integrate: BltTextView?
    get() = findViewById(R.id.tv_exchange_integrate)
public val View.tv_num_integrate: MediumBoldTextView?
    get() = findViewById(R.id.tv_num_integrate)
public val View.tv_tips_integrate: BltTextView?
    get() = findViewById(R.id.tv_tips_integrate)

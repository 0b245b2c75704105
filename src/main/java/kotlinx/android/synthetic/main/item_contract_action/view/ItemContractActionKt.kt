/*
 * Offers the contract action row's four children as View extensions with the life module's ids.
 * Each read calls findViewById again on the receiver and returns null if the id is absent.
 */
package kotlinx.android.synthetic.main.item_contract_action.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

val View.clParent: ConstraintLayout?
    get() = findViewById(R.id.clParent)
val View.ivIcon: ImageView?
    get() = findViewById(R.id.ivIcon)
val View.tvContent: BltTextView?
    get() = findViewById(R.id.tvContent)
val View.tvTitle: MediumBoldTextView?
    get() = findViewById(R.id.tvTitle)

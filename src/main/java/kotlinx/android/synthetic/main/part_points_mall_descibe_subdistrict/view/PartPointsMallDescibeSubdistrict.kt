/*
 * Lets any View reach the subdistrict description children by findViewById, using the same ids as
 * the Activity and Fragment properties in the sibling package. Each read searches the receiver's
 * subtree again without caching.
 */
package kotlinx.android.synthetic.main.part_points_mall_descibe_subdistrict.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

val View.ivSubdistrictEvalIcon: SimpleDraweeView
    get() = findViewById(R.id.ivSubdistrictEvalIcon)

val View.tvSubdistrictDesc: TextView
    get() = findViewById(R.id.tvSubdistrictDesc)

val View.tvSubdistrictEvalDesc: TextView
    get() = findViewById(R.id.tvSubdistrictEvalDesc)

val View.tvSubdistrictEvalTitle: TextView
    get() = findViewById(R.id.tvSubdistrictEvalTitle)

val View.tvSubdistrictName: MediumBoldTextView
    get() = findViewById(R.id.tvSubdistrictName)

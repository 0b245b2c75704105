/*
 * Exposes the same four ids as View extensions for code holding an inflated row. Each read runs
 * findViewById on the receiver again and yields null when the id is missing.
 */
package kotlinx.android.synthetic.main.item_complain_progress.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.minemodule.R

val View.clContainer: ConstraintLayout?
    get() = findViewById(R.id.clContainer)
val View.ivProgress: CircleImageView?
    get() = findViewById(R.id.ivProgress)
val View.ivProgressArrow: ImageView?
    get() = findViewById(R.id.ivProgressArrow)
val View.tvDesc: TextView?
    get() = findViewById(R.id.tvDesc)

/*
 * Gives a View direct findViewById lookups for the five widgets of the normal marker layout. Each
 * call searches the receiver and its descendants again without caching, and returns null when the
 * id is absent.
 */
package kotlinx.android.synthetic.main.house_marker_normal.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.coremodule.R

public inline fun View.findClHouseMsg(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.cl_house_msg)

public inline fun View.findTvRent(): TextView? = findViewById<TextView>(R.id.tv_rent)

public inline fun View.findTvCnt(): TextView? = findViewById<TextView>(R.id.tv_cnt)

public inline fun View.findIvTriangle(): ImageView? = findViewById<ImageView>(R.id.iv_triangle)

public inline fun View.findIvHot(): ImageView? = findViewById<ImageView>(R.id.iv_hot)

/*
 * Extension properties that give code holding an inflated View its child views by id from the core
 * module's R. Each read calls findViewById again, with no caching. The types are inferred, so a
 * missing id yields a null that nothing here checks.
 */
package kotlinx.android.synthetic.main.item_hot_community.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val View.iv_house_image
    get() = findViewById<SimpleDraweeView>(R.id.iv_house_image)

val View.parent
    get() = findViewById<ConstraintLayout>(R.id.parent)

val View.tv_house_price
    get() = findViewById<TextView>(R.id.tv_house_price)

val View.tv_photo_label
    get() = findViewById<BLTextView>(R.id.tv_photo_label)

val View.tv_subdistrict_name
    get() = findViewById<MediumBoldTextView>(R.id.tv_subdistrict_name)

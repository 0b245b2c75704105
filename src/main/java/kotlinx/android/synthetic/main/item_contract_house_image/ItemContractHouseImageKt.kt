/*
 * Exposes a root ConstraintLayout and a RoundedImageView house photo as properties on Activity,
 * Fragment and AndroidExtensionsBase. Each getter pairs a receiver with a lifemodule id, passes
 * both to e and casts the result. The two Activity getters and the two Fragment getters therefore
 * first require their receiver to be an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_contract_house_image

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView

public inline val Activity.cl_root: ConstraintLayout
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.cl_root
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as ConstraintLayout
    }

public inline val Fragment.cl_root: ConstraintLayout
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.cl_root
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as ConstraintLayout
    }

public inline val Activity.iv_house_photo: RoundedImageView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.iv_house_photo
        val base = this as AndroidExtensionsBase
        // A ClassCastException here means the view under iv_house_photo is not a RoundedImageView.
        return base.e(base, PROPERTY_KEY) as RoundedImageView
    }

public inline val Fragment.iv_house_photo: RoundedImageView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.iv_house_photo
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as RoundedImageView
    }

public val AndroidExtensionsBase.cl_root: ConstraintLayout
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.cl_root
        // This getter is not inline, so unlike the Activity and Fragment versions it is a real
        // function called at each use.
        return e(this, PROPERTY_KEY) as ConstraintLayout
    }

public val AndroidExtensionsBase.iv_house_photo: RoundedImageView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.iv_house_photo
        return e(this, PROPERTY_KEY) as RoundedImageView
    }

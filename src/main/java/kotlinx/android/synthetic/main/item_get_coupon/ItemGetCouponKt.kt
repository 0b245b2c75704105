/*
 * Provides the root layout, coupon background image, content text and title views of a layout as
 * extension properties on Activity, Fragment and AndroidExtensionsBase. Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and pass it with the id to
 * findViewByIdCached. Three of the ids come from one R class and the title's id from another, so
 * the layout must carry ids from both for every lookup to resolve.
 */
package kotlinx.android.synthetic.main.item_get_coupon

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

/**
 * Ids resolve through com.peldeza.elvalio.R, so the layout's ids must be present in that R class.
 */
public val Activity.clRoot: ConstraintLayout
    get() {
        // A receiver lacking AndroidExtensionsBase makes this cast throw ClassCastException before
        // the id is used.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ConstraintLayout>(base, R.id.clRoot)
    }

public val Fragment.clRoot: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ConstraintLayout>(base, R.id.clRoot)
    }

public val AndroidExtensionsBase.clRoot: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.clRoot)

public val Activity.ivBgCoupon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.ivBgCoupon)
    }

public val Fragment.ivBgCoupon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.ivBgCoupon)
    }

/**
 * This form needs no cast and performs the same lookup as the Activity and Fragment forms.
 */
public val AndroidExtensionsBase.ivBgCoupon: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.ivBgCoupon)

public val Activity.tvContent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvContent)
    }

public val Fragment.tvContent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvContent)
    }

public val AndroidExtensionsBase.tvContent: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvContent)

public val Activity.tvTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        // This id comes from com.elvalio.im.R, not the R imported above, so the layout's title view
        // must use that library's tvTitle id.
        return base.findViewByIdCached<MediumBoldTextView>(base, com.elvalio.im.R.id.tvTitle)
    }

public val Fragment.tvTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        // The Fragment and AndroidExtensionsBase forms of tvTitle take the id from the same
        // com.elvalio.im.R class, so all three forms stay in step when that id changes.
        return base.findViewByIdCached<MediumBoldTextView>(base, com.elvalio.im.R.id.tvTitle)
    }

public val AndroidExtensionsBase.tvTitle: MediumBoldTextView
    get() = findViewByIdCached<MediumBoldTextView>(this, com.elvalio.im.R.id.tvTitle)

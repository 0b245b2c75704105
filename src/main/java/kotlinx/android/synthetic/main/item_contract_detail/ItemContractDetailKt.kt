/*
 * Gives typed access to a title view and a content view from Activity, Fragment and
 * AndroidExtensionsBase receivers. The title is typed as MediumBoldTextView and the content as
 * plain TextView. Each getter casts what e returns to that type, so a layout whose tvTitle is some
 * other class fails on access.
 */
package kotlinx.android.synthetic.main.item_contract_detail

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

public inline val Activity.tvContent: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tvContent
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as TextView
    }

public inline val Fragment.tvContent: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tvContent
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as TextView
    }

/**
 * The receiver is passed both as the target of e and as its first argument.
 */
public inline val Activity.tvTitle: MediumBoldTextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tvTitle
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as MediumBoldTextView
    }

public inline val Fragment.tvTitle: MediumBoldTextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tvTitle
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as MediumBoldTextView
    }

public val AndroidExtensionsBase.tvContent: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tvContent
        return e(this, PROPERTY_KEY) as TextView
    }

public val AndroidExtensionsBase.tvTitle: MediumBoldTextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tvTitle
        // This uses the same id and cast as the Activity and Fragment tvTitle getters, but reaches
        // them without an initial receiver cast.
        return e(this, PROPERTY_KEY) as MediumBoldTextView
    }

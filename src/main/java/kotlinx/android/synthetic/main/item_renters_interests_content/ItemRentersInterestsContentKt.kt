/*
 * Exposes the icon and two text views of the interest-content item as nullable properties on
 * Activity, Fragment and AndroidExtensionsBase receivers. Each read passes the receiver and the
 * view id to e and casts the result to the declared widget type, repeating the lookup on every
 * access.
 */
package kotlinx.android.synthetic.main.item_renters_interests_content

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * The Activity and Fragment forms first cast the receiver to AndroidExtensionsBase, so they throw
 * ClassCastException on any host not of that type. text1 is cast to MediumBoldTextView but text2
 * only to TextView, so each cast must stay in step with the widget class in the layout.
 */
public val Activity.ivIcon: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivIcon) as ImageView?

public val Fragment.ivIcon: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivIcon) as ImageView?

public val AndroidExtensionsBase.ivIcon: ImageView?
    get() =  e(this, R.id.ivIcon) as ImageView?

public val Activity.text1: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text1) as MediumBoldTextView?

public val Fragment.text1: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text1) as MediumBoldTextView?

public val AndroidExtensionsBase.text1: MediumBoldTextView?
    get() =  e(this, R.id.text1) as MediumBoldTextView?

public val Activity.text2: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text2) as TextView?

public val Fragment.text2: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text2) as TextView?

public val AndroidExtensionsBase.text2: TextView?
    get() =  e(this, R.id.text2) as TextView?

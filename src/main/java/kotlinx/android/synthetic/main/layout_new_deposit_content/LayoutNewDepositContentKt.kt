/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to two views by id,
 * with each getter passing the receiver and the lifemodule R.id to e.
 */
package kotlinx.android.synthetic.main.layout_new_deposit_content

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * Because of the cast, this works only on an Activity that also implements AndroidExtensionsBase;
 * any other Activity throws ClassCastException when the property is read.
 */
val Activity.tv_rent_price: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rent_price)

val Fragment.tv_rent_price: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rent_price)

val Activity.tv_title_rent_price: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_rent_price)

val Fragment.tv_title_rent_price: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_rent_price)

val AndroidExtensionsBase.tv_rent_price: TextView
    get() = e(this, R.id.tv_rent_price)

val AndroidExtensionsBase.tv_title_rent_price: MediumBoldTextView
    get() = e(this, R.id.tv_title_rent_price)

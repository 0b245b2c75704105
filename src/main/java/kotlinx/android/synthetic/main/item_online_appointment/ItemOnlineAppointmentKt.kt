/*
 * Lets an Activity, Fragment or AndroidExtensionsBase reach text1 and text2 of the online
 * appointment item through house module ids. Activity and Fragment receivers are cast to
 * AndroidExtensionsBase, so one that does not implement it throws ClassCastException. The view
 * comes from the base's e call and is cast to MediumBoldTextView for text1 and TextView for text2.
 */
package kotlinx.android.synthetic.main.item_online_appointment

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

internal val Activity.text1: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text1) as MediumBoldTextView?

internal val Fragment.text1: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text1) as MediumBoldTextView?

internal val Activity.text2: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text2) as TextView?

internal val Fragment.text2: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text2) as TextView?

internal val AndroidExtensionsBase.text1: MediumBoldTextView?
    get() = (this.e(this, R.id.text1) as MediumBoldTextView?)

internal val AndroidExtensionsBase.text2: TextView?
    get() = (this.e(this, R.id.text2) as TextView?)

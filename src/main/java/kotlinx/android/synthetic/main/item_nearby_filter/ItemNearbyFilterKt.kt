/*
 * Types an icon and a text view by ids from the core module's R class. The Activity and Fragment
 * getters cast to AndroidExtensionsBase and then call e.
 */
package kotlinx.android.synthetic.main.item_nearby_filter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val Activity.icon: ImageView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.icon)

val Fragment.icon: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.icon)

/**
 * Here text1 is a plain TextView, whereas the wallet item declares it as MediumBoldTextView.
 */
val Activity.text1: TextView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.text1)

val Fragment.text1: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.text1)

val AndroidExtensionsBase.icon: ImageView
    get() = e(this, R.id.icon)

val AndroidExtensionsBase.text1: TextView
    get() = e(this, R.id.text1)

/*
 * Gives an Activity or Fragment typed access to the blank screen's image and info views. Each
 * getter casts its receiver to AndroidExtensionsBase and hands the lifemodule id to e through an
 * inline getter.
 */
package kotlinx.android.synthetic.main.fragment_blank

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
val Activity.blank_image: ImageView
    get() = (this as AndroidExtensionsBase).blank_image

val Fragment.blank_image: ImageView
    get() = (this as AndroidExtensionsBase).blank_image

val Activity.blank_info: TextView
    get() = (this as AndroidExtensionsBase).blank_info

val Fragment.blank_info: TextView
    get() = (this as AndroidExtensionsBase).blank_info

inline val AndroidExtensionsBase.blank_image: ImageView
    get() = e(this, R.id.blank_image)

inline val AndroidExtensionsBase.blank_info: TextView
    get() = e(this, R.id.blank_info)

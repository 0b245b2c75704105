@file:JvmName("HotApartmentItemKt")

package kotlinx.android.synthetic.main.hot_apartment_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase; views are looked up through it.

fun Activity.getHotApartmentName(): TextView? = (this as AndroidExtensionsBase).let { it.e(it, R.id.hot_apartment_name) as TextView? }

/**
 * A Fragment not implementing AndroidExtensionsBase makes this cast throw ClassCastException. A
 * null lookup result stays null.
 */
fun Fragment.getHotApartmentName(): TextView? = (this as AndroidExtensionsBase).let { it.e(it, R.id.hot_apartment_name) as TextView? }

fun AndroidExtensionsBase.getHotApartmentName(): TextView? = this.e(this, R.id.hot_apartment_name) as TextView?

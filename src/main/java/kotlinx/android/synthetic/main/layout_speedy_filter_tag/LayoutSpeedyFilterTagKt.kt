/*
 * Provides a nullable CheckBox getter for the cb_tag id, from the apartmentmodule R class, on
 * Activity, Fragment and AndroidExtensionsBase receivers. The Activity and Fragment versions cast
 * their receiver to AndroidExtensionsBase, which throws if the receiver does not implement it. All
 * three then pass the base and the id to e and cast the result to CheckBox.
 */
package kotlinx.android.synthetic.main.layout_speedy_filter_tag

import android.app.Activity
import android.widget.CheckBox

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Activity.getCbTag(): CheckBox? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.cb_tag) as CheckBox?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Fragment.getCbTag(): CheckBox? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.cb_tag) as CheckBox?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun AndroidExtensionsBase.getCbTag(): CheckBox? {
   return e(this, R.id.cb_tag) as CheckBox?

    
}

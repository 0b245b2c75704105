/*
 * Exposes the TextView with id view for Activity, Fragment and AndroidExtensionsBase receivers,
 * each going through the receiver's e call with the apartmentmodule id.
 */
package kotlinx.android.synthetic.main.magic_empty_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R

val Activity.view: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.view)

val Fragment.view: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.view)

val AndroidExtensionsBase.view: TextView
get() = this.e(this, R.id.view)

/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers one typed accessor for a single
 * view id. Each form ends in e, called with the base and that id.
 */
package kotlinx.android.synthetic.main.subdistrict_name_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.tv_subdistrict_name: TextView
			get() {
				// This is an unchecked cast: a receiver that does not implement
				// AndroidExtensionsBase throws ClassCastException here.
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.tv_subdistrict_name)
			}

val Fragment.tv_subdistrict_name: TextView
			inline get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.tv_subdistrict_name)
			}

val AndroidExtensionsBase.tv_subdistrict_name: TextView
			inline get() = e(this, R.id.tv_subdistrict_name)

/*
 * Reaches the subway_lv ListView from an Activity, a Fragment or an AndroidExtensionsBase by
 * passing the receiver and the id to e. The first two cast the receiver first, so a receiver
 * without that type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.show_subway_layout

import android.app.Activity
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public val Activity.subway_lv: ListView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.subway_lv) as ListView?
	}

public val Fragment.subway_lv: ListView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.subway_lv) as ListView?
	}

public val AndroidExtensionsBase.subway_lv: ListView?
	get() = e(this, R.id.subway_lv) as ListView?

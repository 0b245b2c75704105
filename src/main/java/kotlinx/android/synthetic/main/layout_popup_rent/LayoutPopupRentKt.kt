/*
 * Exposes the rent popup's cover view and list by id on Activity, Fragment and
 * AndroidExtensionsBase. The Activity and Fragment forms cast their receiver to
 * AndroidExtensionsBase, which throws if the host does not implement it, and then delegate to e.
 */
package kotlinx.android.synthetic.main.layout_popup_rent

import android.app.Activity
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Typed as plain View, so the result of e is returned without a downcast.
 */
public val Activity.house_rent_cover: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.house_rent_cover)
	}


public val Fragment.house_rent_cover: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.house_rent_cover)
	}


public val AndroidExtensionsBase.house_rent_cover: View?
	get() = e(this, R.id.house_rent_cover)


/**
 * The nullable cast keeps a missing view as null. It throws only if the id belongs to something
 * other than a ListView.
 */
public val Activity.lv_filter_rent: ListView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.lv_filter_rent) as ListView?
	}


public val Fragment.lv_filter_rent: ListView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.lv_filter_rent) as ListView?
	}


public val AndroidExtensionsBase.lv_filter_rent: ListView?
	get() = e(this, R.id.lv_filter_rent) as ListView?

/*
 * Gives Activity, Fragment and Java callers the mListView ListView by id, each going through
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.map_list

import com.bradevik.elvalio.housemodule.R

public val android.app.Activity.mListView: android.widget.ListView get() {
// An Activity that does not extend AndroidExtensionsBase throws ClassCastException here, before
// the id is used.
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.mListView) as android.widget.ListView 
}

public val androidx.fragment.app.Fragment.mListView: android.widget.ListView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.mListView) as android.widget.ListView 
}

@JvmName(name="getMListView")
public fun com.kanyun.kace.AndroidExtensionsBase.getMListView(): android.widget.ListView= e(this, R.id.mListView) as android.widget.ListView

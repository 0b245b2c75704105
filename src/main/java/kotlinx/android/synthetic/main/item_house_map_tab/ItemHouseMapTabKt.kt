/*
 * Reaches the tab name TextView from an Activity, a Fragment or an AndroidExtensionsBase. The
 * Activity and Fragment getters cast to AndroidExtensionsBase and forward to its
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_house_map_tab

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.tvTabName: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvTabName) }

public val Fragment.tvTabName: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvTabName) }

/**
 * Needs no cast, since the receiver already has findViewByIdCached.
 */
public val AndroidExtensionsBase.tvTabName: TextView
  get() = findViewByIdCached(this, R.id.tvTabName)

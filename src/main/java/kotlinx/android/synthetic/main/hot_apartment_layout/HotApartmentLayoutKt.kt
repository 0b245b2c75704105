/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers an all_hot_apartment property typed
 * as NoScrollGridView. Each getter calls findViewByIdCached with the receiver and the housemodule
 * id.
 */
package kotlinx.android.synthetic.main.hot_apartment_layout

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.housemodule.R

/**
 * This cast throws ClassCastException unless the Activity also implements AndroidExtensionsBase.
 */
public val Activity.all_hot_apartment: NoScrollGridView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollGridView>(this, R.id.all_hot_apartment)

public val Fragment.all_hot_apartment: NoScrollGridView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollGridView>(this, R.id.all_hot_apartment)

public val AndroidExtensionsBase.all_hot_apartment: NoScrollGridView
  get() = findViewByIdCached<NoScrollGridView>(this, R.id.all_hot_apartment)

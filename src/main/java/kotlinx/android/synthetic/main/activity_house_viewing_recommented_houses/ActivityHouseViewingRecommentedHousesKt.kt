/*
 * Typed access to the recommended-houses list for Activity, Fragment and AndroidExtensionsBase
 * receivers. The first two cast the receiver to AndroidExtensionsBase, and then all three delegate
 * to findViewByIdCached with R.id.rv_houses.
 */
package kotlinx.android.synthetic.main.activity_house_viewing_recommented_houses

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.rv_houses: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_houses)

public val Fragment.rv_houses: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_houses)

public val AndroidExtensionsBase.rv_houses: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_houses)

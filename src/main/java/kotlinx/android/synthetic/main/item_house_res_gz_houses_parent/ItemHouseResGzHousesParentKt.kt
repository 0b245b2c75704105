/*
 * Finds the outer list of the hot-houses parent layout, with Activity and Fragment getters casting
 * to AndroidExtensionsBase and sharing the e call of the third getter.
 */
package kotlinx.android.synthetic.main.item_house_res_gz_houses_parent

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.R

val Activity.rvGzHouses: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rvGzHouses) }

val Fragment.rvGzHouses: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rvGzHouses) }

val AndroidExtensionsBase.rvGzHouses: NoScrollRecyclerView
    get() {
            return e(this, R.id.rvGzHouses)
          }

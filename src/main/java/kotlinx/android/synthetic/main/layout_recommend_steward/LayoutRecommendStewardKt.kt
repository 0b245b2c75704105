/*
 * Exposes the RecyclerView with id rv_recommend_steward on Activity, Fragment and
 * AndroidExtensionsBase receivers, and all three getters end in the same call to e with that id.
 */
package kotlinx.android.synthetic.main.layout_recommend_steward

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.rv_recommend_steward: RecyclerView
    get() {
        // An Activity that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_recommend_steward)
    }

val Fragment.rv_recommend_steward: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_recommend_steward)
    }

val AndroidExtensionsBase.rv_recommend_steward: RecyclerView
    get() = e(this, R.id.rv_recommend_steward)

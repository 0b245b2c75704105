/*
 * Exposes the rv_cards and toolbar views as typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers, each getting its id from the minemodule R class.
 */
package kotlinx.android.synthetic.main.activity_choose_bank_card

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val Activity.rv_cards: RecyclerView
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so only such activities can use these getters.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_cards)
    }

val Fragment.rv_cards: RecyclerView
    get() {
        // Fragments must implement AndroidExtensionsBase too, or this cast fails.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_cards)
    }

val AndroidExtensionsBase.rv_cards: RecyclerView
    get() = e(this, R.id.rv_cards)

val Activity.toolbar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.toolbar)
    }

val Fragment.toolbar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.toolbar)
    }

val AndroidExtensionsBase.toolbar: SimpleToolbar
    get() = e(this, R.id.toolbar)

/*
 * Exposes the btv_change_item widget as a typed property on Activity, Fragment and
 * AndroidExtensionsBase receivers. The first two only cast their receiver, then do what the third
 * does: pass the receiver and the id to e and cast the result to BltTextView.
 */
package kotlinx.android.synthetic.main.item_contract_change

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView

public inline val Activity.btv_change_item: BltTextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.btv_change_item
        // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as BltTextView
    }

public inline val Fragment.btv_change_item: BltTextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.btv_change_item
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as BltTextView
    }

public val AndroidExtensionsBase.btv_change_item: BltTextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.btv_change_item
        return e(this, PROPERTY_KEY) as BltTextView
    }

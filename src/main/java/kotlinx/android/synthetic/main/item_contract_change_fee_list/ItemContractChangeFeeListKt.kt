/*
 * Gives typed access to the fee name and fee amount TextViews from Activity, Fragment and
 * AndroidExtensionsBase receivers. The inline Activity and Fragment getters are copied into each
 * caller. They cast the receiver and then make the same e call that the non-inline
 * AndroidExtensionsBase getters make.
 */
package kotlinx.android.synthetic.main.item_contract_change_fee_list

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

public inline val Activity.tv_fee_amount: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_fee_amount
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as TextView
    }

public inline val Fragment.tv_fee_amount: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_fee_amount
        // The Fragment must itself implement AndroidExtensionsBase; otherwise this cast throws
        // ClassCastException before any lookup.
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as TextView
    }

public inline val Activity.tv_fee_name: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_fee_name
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as TextView
    }

public inline val Fragment.tv_fee_name: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_fee_name
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as TextView
    }

public val AndroidExtensionsBase.tv_fee_amount: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_fee_amount
        // The cast to TextView fails when the value from e is null or not a TextView.
        return e(this, PROPERTY_KEY) as TextView
    }

public val AndroidExtensionsBase.tv_fee_name: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_fee_name
        return e(this, PROPERTY_KEY) as TextView
    }

/*
 * Expose the rent item's tv_fee_amount and tv_fee_name TextViews on Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter ends in AndroidExtensionsBase.e with the receiver
 * and the id, followed by a nullable cast to TextView. The Activity and Fragment forms first cast
 * the receiver, so they require it to implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_rent

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.tv_fee_amount: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_fee_amount) as TextView?
    }

public val Activity.tv_fee_name: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_fee_name) as TextView?
    }

public val Fragment.tv_fee_amount: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_fee_amount) as TextView?
    }

public val Fragment.tv_fee_name: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_fee_name) as TextView?
    }

/**
 * No receiver cast is needed here, so only the TextView cast can throw.
 */
public val AndroidExtensionsBase.tv_fee_amount: TextView?
    inline
    get() = e(this, R.id.tv_fee_amount) as TextView?

public val AndroidExtensionsBase.tv_fee_name: TextView?
    inline
    get() = e(this, R.id.tv_fee_name) as TextView?

/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the address, call,
 * name and order-time views of a layout by id. Each Activity or Fragment getter casts its receiver
 * to AndroidExtensionsBase and calls findViewByIdCached with that same object as both holder and
 * lookup root, while the AndroidExtensionsBase getters skip the cast. Nothing is stored in these
 * properties, so every read goes back through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_find_nearby_agents_record_detail

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.tvAddress: TextView
    get() {
        // Casting throws ClassCastException for an Activity that does not implement
        // AndroidExtensionsBase, before any lookup happens.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvAddress)
    }

public val Fragment.tvAddress: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvAddress)
    }

public val AndroidExtensionsBase.tvAddress: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvAddress)

public val Activity.tvCall: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<BLTextView>(base, R.id.tvCall)
    }

public val Fragment.tvCall: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<BLTextView>(base, R.id.tvCall)
    }

/**
 * Calls through this receiver need no cast, so they suit code that only holds an
 * AndroidExtensionsBase reference.
 */
public val AndroidExtensionsBase.tvCall: BLTextView
    get() = findViewByIdCached<BLTextView>(this, R.id.tvCall)

public val Activity.tvName: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvName)
    }

/**
 * A Fragment is cast the same way as an Activity, and its ids also come from the housemodule R
 * class.
 */
public val Fragment.tvName: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvName)
    }

public val AndroidExtensionsBase.tvName: MediumBoldTextView
    get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvName)

public val Activity.tvOrderTime: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvOrderTime)
    }

public val Fragment.tvOrderTime: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvOrderTime)
    }

public val AndroidExtensionsBase.tvOrderTime: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvOrderTime)

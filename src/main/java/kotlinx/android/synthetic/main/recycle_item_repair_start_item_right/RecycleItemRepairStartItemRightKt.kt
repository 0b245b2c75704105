/*
 * Exposes itemName and rvSubItems as typed properties on Activity, Fragment and
 * AndroidExtensionsBase. The Activity and Fragment forms cast the receiver and make the same e
 * call with the same id as the AndroidExtensionsBase form.
 */
package kotlinx.android.synthetic.main.recycle_item_repair_start_item_right

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

val Activity.itemName: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.itemName)
    }

val Fragment.itemName: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.itemName)
    }

val AndroidExtensionsBase.itemName: TextView
    inline get() = e(this, R.id.itemName)

val Activity.rvSubItems: RecyclerView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvSubItems)
    }

/**
 * The Fragment itself is cast, not its view, so the Fragment class must implement
 * AndroidExtensionsBase or this getter throws ClassCastException.
 */
val Fragment.rvSubItems: RecyclerView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvSubItems)
    }

val AndroidExtensionsBase.rvSubItems: RecyclerView
    inline get() = e(this, R.id.rvSubItems)

/*
 * Exposes ivCover and tvSubItemName as typed properties on Activity, Fragment and
 * AndroidExtensionsBase. Each Activity or Fragment form casts its receiver and calls e with the
 * view's id.
 */
package kotlinx.android.synthetic.main.recycle_item_repair_start_subitem

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

val Activity.ivCover: ImageView
    inline get() {
        // Because the getter is inline, this cast and the e call are copied into each caller, so a
        // receiver that lacks AndroidExtensionsBase fails there.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivCover)
    }

val Fragment.ivCover: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivCover)
    }

val AndroidExtensionsBase.ivCover: ImageView
    inline get() = e(this, R.id.ivCover)

val Activity.tvSubItemName: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSubItemName)
    }

val Fragment.tvSubItemName: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSubItemName)
    }

val AndroidExtensionsBase.tvSubItemName: TextView
    inline get() = e(this, R.id.tvSubItemName)

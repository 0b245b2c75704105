/*
 * Resolves ivPhoto from the item_experts_recommended_photo layout through AndroidExtensionsBase.e,
 * with Activity and Fragment variants that first cast their receiver to that interface.
 */
package kotlinx.android.synthetic.main.item_experts_recommended_photo

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val AndroidExtensionsBase.ivPhoto: ImageView?
    get() {
        return e(this, R.id.ivPhoto) as ImageView?
    }

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for the cached lookup
public val Activity.ivPhoto: ImageView?
    get() {
        // A receiver that does not implement AndroidExtensionsBase throws ClassCastException here,
        // before any lookup runs.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivPhoto) as ImageView?
    }

public val Fragment.ivPhoto: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivPhoto) as ImageView?
    }

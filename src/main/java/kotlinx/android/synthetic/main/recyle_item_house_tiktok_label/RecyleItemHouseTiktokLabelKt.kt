/*
 * Offers tv_label on three receiver types; each getter passes R.id.tv_label to e and casts the
 * result to BltTextView, which throws if the result has another type.
 */
package kotlinx.android.synthetic.main.recyle_item_house_tiktok_label

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.tv_label: BltTextView
    get() {
        // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_label) as BltTextView
    }

public val Fragment.tv_label: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_label) as BltTextView
    }

public val AndroidExtensionsBase.tv_label: BltTextView inline get() = this.e(this, R.id.tv_label) as BltTextView

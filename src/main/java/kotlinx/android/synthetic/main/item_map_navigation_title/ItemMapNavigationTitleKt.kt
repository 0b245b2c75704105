/*
 * Exposes the title text view of the map navigation title layout on three receivers. The
 * AndroidExtensionsBase getter passes itself and the id to e. The Activity and Fragment getters
 * cast themselves to AndroidExtensionsBase and then make that same call.
 */
package kotlinx.android.synthetic.main.item_map_navigation_title

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val AndroidExtensionsBase.tvHouseRecommendTitle: MediumBoldTextView
    get() = e(this, R.id.tvHouseRecommendTitle)

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Activity.tvHouseRecommendTitle: MediumBoldTextView
    get() {
        // The cast throws ClassCastException if this Activity is not an AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvHouseRecommendTitle)
    }

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Fragment.tvHouseRecommendTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvHouseRecommendTitle)
    }

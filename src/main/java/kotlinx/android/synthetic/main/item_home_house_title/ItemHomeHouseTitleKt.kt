/*
 * Exposes the ivIcon ImageView and the tvTitle MediumBoldTextView of the item_home_house_title
 * layout on an Activity, a Fragment or an AndroidExtensionsBase, and resolves both through
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_home_house_title

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.ivIcon: ImageView
    get() {
        // This cast throws ClassCastException when the Activity is not an AndroidExtensionsBase,
        // and the Fragment getters and the tvTitle getters follow the same rule.
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.ivIcon);
    }

public val Fragment.ivIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.ivIcon);
    }

public val Activity.tvTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tvTitle);
    }

public val Fragment.tvTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tvTitle);
    }

public val AndroidExtensionsBase.ivIcon: ImageView
    get() = findViewByIdCached(this, R.id.ivIcon);

/**
 * This is the direct form for a receiver already typed as AndroidExtensionsBase, so no cast can
 * fail.
 */
public val AndroidExtensionsBase.tvTitle: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tvTitle);

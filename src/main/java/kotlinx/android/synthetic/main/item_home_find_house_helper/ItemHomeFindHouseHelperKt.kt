/*
 * Exposes the iv_photo ImageView of the item_home_find_house_helper layout as a property on an
 * Activity, a Fragment or an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_home_find_house_helper

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.iv_photo: ImageView
    get() {
        // This cast throws ClassCastException unless the Activity also implements
        // AndroidExtensionsBase, and the Fragment getter below has the same requirement.
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.iv_photo);
    }

public val Fragment.iv_photo: ImageView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.iv_photo);
    }

public val AndroidExtensionsBase.iv_photo: ImageView
    get() = findViewByIdCached(this, R.id.iv_photo);

/*
 * Typed accessors for the two views with ids transferhouse_house_resource_iv and
 * transferhouse_house_resource_ll, each on an Activity, a Fragment or an AndroidExtensionsBase
 * receiver. The Activity and Fragment getters cast their receiver to AndroidExtensionsBase and
 * then make the same call to e as the third form. For the same object, all three therefore resolve
 * identically.
 */
package kotlinx.android.synthetic.main.transfer_photo_item

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.transferhouse_house_resource_iv: SimpleDraweeView
    get() {
        // The cast throws ClassCastException at access time if this Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_house_resource_iv) as SimpleDraweeView
    }

public val Fragment.transferhouse_house_resource_iv: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_house_resource_iv) as SimpleDraweeView
    }

public val Activity.transferhouse_house_resource_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_house_resource_ll) as LinearLayout
    }

public val Fragment.transferhouse_house_resource_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_house_resource_ll) as LinearLayout
    }

public val AndroidExtensionsBase.transferhouse_house_resource_iv: SimpleDraweeView
    get() {
        // With an AndroidExtensionsBase receiver no receiver cast can fail; only the cast of the
        // result can.
        return this.e(this, R.id.transferhouse_house_resource_iv) as SimpleDraweeView
    }

public val AndroidExtensionsBase.transferhouse_house_resource_ll: LinearLayout
    get() {
        return this.e(this, R.id.transferhouse_house_resource_ll) as LinearLayout
    }

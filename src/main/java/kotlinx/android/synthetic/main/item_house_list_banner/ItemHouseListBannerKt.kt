/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed, nullable access to three
 * views by coremodule id. The Activity and Fragment getters first cast their receiver to
 * AndroidExtensionsBase. They then make the same e call as the third variant, so all three routes
 * for a name end in one lookup whose result is cast to the declared type.
 */
package kotlinx.android.synthetic.main.item_house_list_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.iv_photo: ImageView?
    get() {
        // This cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, before any lookup runs.
        val owner = this as AndroidExtensionsBase
        // The nullable cast lets a null from e pass through, but a view of another class under
        // this id throws ClassCastException.
        return owner.e(owner, R.id.iv_photo) as ImageView?
    }

public val Fragment.iv_photo: ImageView?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.iv_photo) as ImageView?
    }

public val AndroidExtensionsBase.iv_photo: ImageView?
    get() = e(this, R.id.iv_photo) as ImageView?

public val Activity.ll_item_bottom_container: LinearLayout?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.ll_item_bottom_container) as LinearLayout?
    }

public val Fragment.ll_item_bottom_container: LinearLayout?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.ll_item_bottom_container) as LinearLayout?
    }

public val AndroidExtensionsBase.ll_item_bottom_container: LinearLayout?
    get() = e(this, R.id.ll_item_bottom_container) as LinearLayout?

public val Activity.ll_item_top_container: LinearLayout?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.ll_item_top_container) as LinearLayout?
    }

public val Fragment.ll_item_top_container: LinearLayout?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.ll_item_top_container) as LinearLayout?
    }

public val AndroidExtensionsBase.ll_item_top_container: LinearLayout?
    get() = e(this, R.id.ll_item_top_container) as LinearLayout?

/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to two TextViews by
 * life module R ids, resolving each through findViewByIdCached after casting the receiver where
 * needed.
 */
package kotlinx.android.synthetic.main.upload_lease_month_pay_tips

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * This accessor has the same name and receiver as the one in upload_lease_pic_tips, so a file that
 * imports both packages gets an ambiguous reference.
 */
val Activity.lease_pic_confirm: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lease_pic_confirm)
val Fragment.lease_pic_confirm: TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lease_pic_confirm)
        }
val AndroidExtensionsBase.lease_pic_confirm: TextView
    get() = findViewByIdCached(this, R.id.lease_pic_confirm)
val Activity.tv_hand_fee: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hand_fee)
val Fragment.tv_hand_fee: TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hand_fee)
        }
val AndroidExtensionsBase.tv_hand_fee: TextView
    get() = findViewByIdCached(this, R.id.tv_hand_fee)

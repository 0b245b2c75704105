/*
 * Provides the single lease_pic_confirm TextView for Activity, Fragment and AndroidExtensionsBase
 * receivers, resolving R.id.lease_pic_confirm from the life module with findViewByIdCached.
 */
package kotlinx.android.synthetic.main.upload_lease_pic_tips

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

val Activity.lease_pic_confirm: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lease_pic_confirm)
/**
 * Throws ClassCastException if the Fragment does not implement AndroidExtensionsBase.
 */
val Fragment.lease_pic_confirm: TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lease_pic_confirm)
        }
val AndroidExtensionsBase.lease_pic_confirm: TextView
    get() = findViewByIdCached(this, R.id.lease_pic_confirm)

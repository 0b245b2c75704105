/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for the ids parent
 * and tvAddWechat from the core module's R. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it with the id to e. They then cast the result to LinearLayout or
 * TextView, and each read repeats the call.
 */
package kotlinx.android.synthetic.main.item_add_wechat_message

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * 在 Activity 中使用时的视图属性.
 */
val Activity.parent: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        // Throws at the cast if e returns null or a view that is not a LinearLayout.
        return base.e(base, R.id.parent) as LinearLayout
    }

val Activity.tvAddWechat: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAddWechat) as TextView
    }

/**
 * 在 Fragment 中使用时的视图属性.
 */
val Fragment.parent: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.parent) as LinearLayout
    }

val Fragment.tvAddWechat: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAddWechat) as TextView
    }

/**
 * 在 AndroidExtensionsBase 中使用时的视图属性.
 */
val AndroidExtensionsBase.parent: LinearLayout
    get() = e(this, R.id.parent) as LinearLayout

val AndroidExtensionsBase.tvAddWechat: TextView
    get() = e(this, R.id.tvAddWechat) as TextView

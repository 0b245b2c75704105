/*
 * Gives typed access to iv_icon and tv_content through Activity, Fragment and
 * AndroidExtensionsBase receivers. The ids come from the housemodule R class, not the lifemodule
 * one used by the repair layouts. The Activity and Fragment getters cast to AndroidExtensionsBase
 * first.
 */
package kotlinx.android.synthetic.main.recycle_item_search_label

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.iv_icon: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_icon)
    }

val Fragment.iv_icon: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_icon)
    }

/**
 * This form needs no cast, because the receiver already is an AndroidExtensionsBase.
 */
val AndroidExtensionsBase.iv_icon: ImageView
    inline get() = e(this, R.id.iv_icon)

val Activity.tv_content: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content)
    }

val Fragment.tv_content: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content)
    }

val AndroidExtensionsBase.tv_content: TextView
    inline get() = e(this, R.id.tv_content)

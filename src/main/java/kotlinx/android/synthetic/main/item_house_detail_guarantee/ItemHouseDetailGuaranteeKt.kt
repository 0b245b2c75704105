/*
 * Provides extension properties on Activity, Fragment and AndroidExtensionsBase for two views of
 * one item layout, an ImageView and a TextView. The Activity and Fragment getters cast to
 * AndroidExtensionsBase, which throws ClassCastException for receivers that do not implement it,
 * then pass the receiver and the id to e.
 */
package kotlinx.android.synthetic.main.item_house_detail_guarantee

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.iv_guarantee_logo: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_guarantee_logo)
    }

public val AndroidExtensionsBase.iv_guarantee_logo: ImageView
    get() = e(this, R.id.iv_guarantee_logo)

public val Fragment.iv_guarantee_logo: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_guarantee_logo)
    }

public val Activity.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content)
    }

public val AndroidExtensionsBase.tv_content: TextView
    get() = e(this, R.id.tv_content)

public val Fragment.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content)
    }

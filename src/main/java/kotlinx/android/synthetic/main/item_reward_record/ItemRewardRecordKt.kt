/*
 * Exposes the tv_content TextView of the minemodule resources to Activities, Fragments and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters cast themselves to
 * AndroidExtensionsBase and call its e, failing with ClassCastException if they do not implement
 * it.
 */
package kotlinx.android.synthetic.main.item_reward_record

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val Activity.tv_content: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView?
    }

public val Fragment.tv_content: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView?
    }

public val AndroidExtensionsBase.tv_content: TextView?
    get() = e(this, R.id.tv_content) as TextView?

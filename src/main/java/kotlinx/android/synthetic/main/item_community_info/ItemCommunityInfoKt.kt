/*
 * Exposes tv_content and tv_title as properties on Activity, Fragment and AndroidExtensionsBase
 * receivers. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and pass
 * it with the R.id value to e. The third form calls e on itself. Each form then casts the result
 * to TextView, so a null result or a view of another class throws.
 */
@file:JvmName("ItemCommunityInfoKt")

package kotlinx.android.synthetic.main.item_community_info

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.tv_content: TextView
    get() {
        // Throws ClassCastException when this Activity is not an AndroidExtensionsBase instance.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView
    }

public val Fragment.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView
    }

public val AndroidExtensionsBase.tv_content: TextView
    get() = e(this, R.id.tv_content) as TextView

public val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView
    }

public val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView
    }

public val AndroidExtensionsBase.tv_title: TextView
    get() = e(this, R.id.tv_title) as TextView

/*
 * Gives the same six accessors as item_community_info, and they use the identical R.id.tv_content
 * and R.id.tv_title values from the same R class. Importing this package instead of that one
 * therefore reaches the same views. Each Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase, calls e and casts the result to TextView, so either cast can throw.
 */
@file:JvmName("ItemCommunityInfo2Kt")

package kotlinx.android.synthetic.main.item_community_info2

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.tv_content: TextView
    get() {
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

/*
 * Accessors for the two text widgets of item_community_desc, resolved against housemodule ids.
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and hand it, together
 * with the id, to e; the AndroidExtensionsBase getters skip that first cast.
 */
package kotlinx.android.synthetic.main.item_community_desc

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * 自动生成的文件，请勿修改
 */
public val Activity.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView
    }

public val Fragment.tv_content: TextView
    get() {
        // This throws ClassCastException when the fragment does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView
    }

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

public val AndroidExtensionsBase.tv_content: TextView
    get() = e(this, R.id.tv_content) as TextView

public val AndroidExtensionsBase.tv_title: TextView
    get() = e(this, R.id.tv_title) as TextView

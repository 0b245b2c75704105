/*
 * Maps the minemodule ids tool_bar and topic_vp to typed properties on Activity and Fragment and
 * to get-functions on AndroidExtensionsBase. Each accessor casts or takes an AndroidExtensionsBase
 * and passes it, with the id, to e.
 */
package kotlinx.android.synthetic.main.activity_my_publish

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.componentmodule.view.base.ViewPagerEx
import com.bradevik.elvalio.minemodule.R

/**
 * Throws ClassCastException unless the Activity also implements AndroidExtensionsBase.
 */
val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }
val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }
val Activity.topic_vp: ViewPagerEx
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.topic_vp)
    }
val Fragment.topic_vp: ViewPagerEx
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.topic_vp)
    }
public fun AndroidExtensionsBase.getToolBar(): SimpleToolbar {
    return this.e(this, R.id.tool_bar)
}
public fun AndroidExtensionsBase.getTopicVp(): ViewPagerEx {
    return this.e(this, R.id.topic_vp)
}

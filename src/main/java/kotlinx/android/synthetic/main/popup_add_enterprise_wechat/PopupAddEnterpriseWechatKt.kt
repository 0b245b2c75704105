/*
 * Gives Activities, Fragments and AndroidExtensionsBase objects typed access to a TextView and a
 * BltTextView, with ids from the coremodule R class. Each of the six getters passes the receiver
 * and the id to e and then casts the result. A null from e stays null, while a non-null object of
 * another type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.popup_add_enterprise_wechat

import com.bradevik.elvalio.coremodule.R

/**
 * The Activity and Fragment variants first cast the receiver itself to AndroidExtensionsBase, so
 * the receiver must be of that type or the getter throws ClassCastException before e is reached.
 */
public val android.app.Activity.tv_content: android.widget.TextView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@tv_content,
            R.id.tv_content
    ) as android.widget.TextView?
public val androidx.fragment.app.Fragment.tv_content: android.widget.TextView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@tv_content,
            R.id.tv_content
    ) as android.widget.TextView?
public val com.kanyun.kace.AndroidExtensionsBase.tv_content: android.widget.TextView?
    get() = e(
            this@tv_content,
            R.id.tv_content
    ) as android.widget.TextView?
public val android.app.Activity.tv_to_see: com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@tv_to_see,
            R.id.tv_to_see
    ) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
public val androidx.fragment.app.Fragment.tv_to_see: com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@tv_to_see,
            R.id.tv_to_see
    ) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
public val com.kanyun.kace.AndroidExtensionsBase.tv_to_see: com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    get() = e(
            this@tv_to_see,
            R.id.tv_to_see
    ) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?

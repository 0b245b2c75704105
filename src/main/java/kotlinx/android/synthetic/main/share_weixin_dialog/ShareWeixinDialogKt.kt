package kotlinx.android.synthetic.main.share_weixin_dialog

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Generated for layout [R.layout.share_weixin_dialog]
 */
public val Activity.ll_only_circle: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_only_circle) as LinearLayout?

/**
 * Generated for layout [R.layout.share_weixin_dialog]
 */
public val Fragment.ll_only_circle: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_only_circle) as LinearLayout?

/**
 * Generated for layout [R.layout.share_weixin_dialog]
 */
public val AndroidExtensionsBase.ll_only_circle: LinearLayout?
    get() = e(this, R.id.ll_only_circle) as LinearLayout?

/**
 * Generated for layout [R.layout.share_weixin_dialog]
 */
public val Activity.ll_only_weixin: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_only_weixin) as LinearLayout?

/**
 * Generated for layout [R.layout.share_weixin_dialog]
 */
public val Fragment.ll_only_weixin: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_only_weixin) as LinearLayout?

/**
 * Generated for layout [R.layout.share_weixin_dialog]
 */
public val AndroidExtensionsBase.ll_only_weixin: LinearLayout?
    get() = e(this, R.id.ll_only_weixin) as LinearLayout?

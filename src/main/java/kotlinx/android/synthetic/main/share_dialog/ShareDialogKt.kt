package kotlinx.android.synthetic.main.share_dialog

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val Activity.ll_circle: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_circle) as LinearLayout?

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val Fragment.ll_circle: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_circle) as LinearLayout?

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val AndroidExtensionsBase.ll_circle: LinearLayout?
    get() = e(this, R.id.ll_circle) as LinearLayout?

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val Activity.ll_copy: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_copy) as LinearLayout?

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val Fragment.ll_copy: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_copy) as LinearLayout?

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val AndroidExtensionsBase.ll_copy: LinearLayout?
    get() = e(this, R.id.ll_copy) as LinearLayout?

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val Activity.ll_weixin: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_weixin) as LinearLayout?

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val Fragment.ll_weixin: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_weixin) as LinearLayout?

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val AndroidExtensionsBase.ll_weixin: LinearLayout?
    get() = e(this, R.id.ll_weixin) as LinearLayout?

package kotlinx.android.synthetic.main.layout_add_enterprise_wechat

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.IconFontView

/**
 * 普通变量（Activity）
 */
public val Activity.clAddWechat
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.clAddWechat)

/**
 * 普通变量（Fragment）
 */
public val Fragment.clAddWechat
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.clAddWechat)

/**
 * 普通变量（Activity）
 */
public val Activity.flDel
    get() = (this as AndroidExtensionsBase).e<IconFontView>(this, R.id.flDel)

/**
 * 普通变量（Fragment）
 */
public val Fragment.flDel
    get() = (this as AndroidExtensionsBase).e<IconFontView>(this, R.id.flDel)

/**
 * 普通变量（Activity）
 */
public val Activity.ivBanner
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivBanner)

/**
 * 普通变量（Fragment）
 */
public val Fragment.ivBanner
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivBanner)

/**
 * 普通变量（AndroidExtensionsBase）
 */
public val AndroidExtensionsBase.clAddWechat
    get() = e<ConstraintLayout>(this, R.id.clAddWechat)

/**
 * 普通变量（AndroidExtensionsBase）
 */
public val AndroidExtensionsBase.flDel
    get() = e<IconFontView>(this, R.id.flDel)

/**
 * 普通变量（AndroidExtensionsBase）
 */
public val AndroidExtensionsBase.ivBanner
    get() = e<ImageView>(this, R.id.ivBanner)

package kotlinx.android.synthetic.main.show_ad_dialog

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * Generated for layout [R.layout.show_ad_dialog]
 */
public val Activity.iv_ad_close: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ad_close) as ImageView?

/**
 * Generated for layout [R.layout.show_ad_dialog]
 */
public val Fragment.iv_ad_close: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ad_close) as ImageView?

/**
 * Generated for layout [R.layout.show_ad_dialog]
 */
public val AndroidExtensionsBase.iv_ad_close: ImageView?
    get() = e(this, R.id.iv_ad_close) as ImageView?

/**
 * Generated for layout [R.layout.show_ad_dialog]
 */
public val Activity.iv_ad_picture: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ad_picture) as ImageView?

/**
 * Generated for layout [R.layout.show_ad_dialog]
 */
public val Fragment.iv_ad_picture: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ad_picture) as ImageView?

/**
 * Generated for layout [R.layout.show_ad_dialog]
 */
public val AndroidExtensionsBase.iv_ad_picture: ImageView?
    get() = e(this, R.id.iv_ad_picture) as ImageView?

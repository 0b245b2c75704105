package kotlinx.android.synthetic.main.show_image_dialog

import android.app.Activity

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Generated for layout [R.layout.show_image_dialog]
 */
public val Activity.iv_show_pay_image: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_show_pay_image) as SimpleDraweeView?

/**
 * Generated for layout [R.layout.show_image_dialog]
 */
public val Fragment.iv_show_pay_image: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_show_pay_image) as SimpleDraweeView?

/**
 * Generated for layout [R.layout.show_image_dialog]
 */
public val AndroidExtensionsBase.iv_show_pay_image: SimpleDraweeView?
    get() = e(this, R.id.iv_show_pay_image) as SimpleDraweeView?

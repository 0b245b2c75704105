package kotlinx.android.synthetic.main.dialog_explain_vip_coupon

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Returns property of type [ImageView]
 * related to "iv_close" resource.
 */
public inline val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_close)

/**
 * Returns property of type [ImageView]
 * related to "iv_close" resource.
 */
public inline val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_close)

/**
 * Returns property of type [LinearLayout]
 * related to "ll_rule" resource.
 */
public inline val Activity.ll_rule: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_rule)

/**
 * Returns property of type [LinearLayout]
 * related to "ll_rule" resource.
 */
public inline val Fragment.ll_rule: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_rule)

/**
 * Returns property of type [TextView]
 * related to "tv_title" resource.
 */
public inline val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)

/**
 * Returns property of type [TextView]
 * related to "tv_title" resource.
 */
public inline val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)

/**
 * Returns property of type [ImageView]
 * related to "iv_close" resource.
 */
public inline val AndroidExtensionsBase.iv_close: ImageView
    get() = e<ImageView>(this, R.id.iv_close)

/**
 * Returns property of type [LinearLayout]
 * related to "ll_rule" resource.
 */
public inline val AndroidExtensionsBase.ll_rule: LinearLayout
    get() = e<LinearLayout>(this, R.id.ll_rule)

/**
 * Returns property of type [TextView]
 * related to "tv_title" resource.
 */
public inline val AndroidExtensionsBase.tv_title: TextView
    get() = e<TextView>(this, R.id.tv_title)

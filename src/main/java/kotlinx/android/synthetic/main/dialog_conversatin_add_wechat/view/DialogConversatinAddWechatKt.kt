/*
 * Looks up the same six views from any View with findViewById, which searches the receiver and its
 * descendants, using core module ids. A dialog's root view is enough, with no
 * AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.dialog_conversatin_add_wechat.view

import android.view.View
import android.widget.ImageView
import android.widget.Space

import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.IconFontView

val View.btn_add_wechat: BLTextView
  get() {
    return findViewById(R.id.btn_add_wechat)
  }

val View.iconClose: IconFontView
  get() {
    return findViewById(R.id.iconClose)
  }

val View.iv_icon: ImageView
  get() {
    return findViewById(R.id.iv_icon)
  }

val View.iv_wechat_qr_code: ImageView
  get() {
    return findViewById(R.id.iv_wechat_qr_code)
  }

/**
 * Typed as BLLinearLayout, so callers get that subclass without casting the found view.
 */
val View.ll_content: BLLinearLayout
  get() {
    return findViewById(R.id.ll_content)
  }

val View.space_icon_center: Space
  get() {
    return findViewById(R.id.space_icon_center)
  }

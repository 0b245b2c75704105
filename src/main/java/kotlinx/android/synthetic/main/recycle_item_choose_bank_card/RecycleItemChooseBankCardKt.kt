/*
 * Gives access to the icon, watermark, bank name and card number views from minemodule R ids, with
 * one getter per id for each of Activity, Fragment and AndroidExtensionsBase. All three forms call
 * e with the base and the id and cast the result to the declared widget type. The Activity and
 * Fragment forms must cast their receiver first.
 */
package kotlinx.android.synthetic.main.recycle_item_choose_bank_card

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

public val Activity.getIvIcon: SimpleDraweeView?
  get() {
    // This throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
    // and there is no findViewById fallback.
    val base = this as AndroidExtensionsBase
    // The nullable cast lets a null from e through, but a non-null view of another class throws.
    return base.e(base, R.id.iv_icon) as SimpleDraweeView?
  }

public val Fragment.getIvIcon: SimpleDraweeView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_icon) as SimpleDraweeView?
  }

public val AndroidExtensionsBase.getIvIcon: SimpleDraweeView?
  get() = e(this, R.id.iv_icon) as SimpleDraweeView?

public val Activity.getIvWatermark: SimpleDraweeView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_watermark) as SimpleDraweeView?
  }

public val Fragment.getIvWatermark: SimpleDraweeView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_watermark) as SimpleDraweeView?
  }

public val AndroidExtensionsBase.getIvWatermark: SimpleDraweeView?
  get() = e(this, R.id.iv_watermark) as SimpleDraweeView?

public val Activity.getTvBankName: MediumBoldTextView?
  get() {
    val base = this as AndroidExtensionsBase
    // tv_bank_name is typed MediumBoldTextView, so a plain TextView under that id would fail this
    // cast.
    return base.e(base, R.id.tv_bank_name) as MediumBoldTextView?
  }

public val Fragment.getTvBankName: MediumBoldTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_bank_name) as MediumBoldTextView?
  }

public val AndroidExtensionsBase.getTvBankName: MediumBoldTextView?
  get() = e(this, R.id.tv_bank_name) as MediumBoldTextView?

public val Activity.getTvCardNumber: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_card_number) as TextView?
  }

public val Fragment.getTvCardNumber: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_card_number) as TextView?
  }

/**
 * This variant needs no receiver cast, so it has only the result cast left to fail.
 */
public val AndroidExtensionsBase.getTvCardNumber: TextView?
  get() = e(this, R.id.tv_card_number) as TextView?

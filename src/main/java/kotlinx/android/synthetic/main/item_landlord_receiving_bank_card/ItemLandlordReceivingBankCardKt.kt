/*
 * Provides typed getters for eight views of the landlord receiving bank card item layout, in
 * Activity, Fragment and AndroidExtensionsBase forms. The first two cast their owner to
 * AndroidExtensionsBase and pass it to e with the life module R.id, while the third calls e on
 * itself. Results are cast to TextView, MediumBoldTextView or BLTextView as declared. Nothing is
 * stored between reads, so each access calls e again.
 */
package kotlinx.android.synthetic.main.item_landlord_receiving_bank_card

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase.
public val Activity.tvAmount: TextView
  /**
   * JvmName pins the getter to getTvAmount, the same name used in the item_landlord_receiving
   * package. The two can coexist because the packages differ, but calls would be ambiguous if both
   * packages were star-imported into one file.
   */
  @JvmName(name = "getTvAmount")
  get() {
    // A ClassCastException here means the Activity does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvAmount) as TextView
  }

public val Fragment.tvAmount: TextView
  @JvmName(name = "getTvAmount")
  get() {
    // The same rule holds for a Fragment: its class must implement AndroidExtensionsBase or this
    // cast throws.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvAmount) as TextView
  }

public val Activity.tvBankName: TextView
  @JvmName(name = "getTvBankName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvBankName) as TextView
  }

public val Fragment.tvBankName: TextView
  @JvmName(name = "getTvBankName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvBankName) as TextView
  }

/**
 * Card number and name are MediumBoldTextView, while bank name and amount are plain TextView. Each
 * cast must match the widget class in the layout, or the read throws ClassCastException.
 */
public val Activity.tvCardNumber: MediumBoldTextView
  @JvmName(name = "getTvCardNumber")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCardNumber) as MediumBoldTextView
  }

public val Fragment.tvCardNumber: MediumBoldTextView
  @JvmName(name = "getTvCardNumber")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCardNumber) as MediumBoldTextView
  }

/**
 * The three tvCopy getters and tvMarks all cast to BLTextView from the noober background library,
 * not to the componentmodule BltTextView used in the receiving accessors.
 */
public val Activity.tvCopyBankName: BLTextView
  @JvmName(name = "getTvCopyBankName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCopyBankName) as BLTextView
  }

public val Fragment.tvCopyBankName: BLTextView
  @JvmName(name = "getTvCopyBankName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCopyBankName) as BLTextView
  }

public val Activity.tvCopyCardNumber: BLTextView
  @JvmName(name = "getTvCopyCardNumber")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCopyCardNumber) as BLTextView
  }

public val Fragment.tvCopyCardNumber: BLTextView
  @JvmName(name = "getTvCopyCardNumber")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCopyCardNumber) as BLTextView
  }

public val Activity.tvCopyName: BLTextView
  @JvmName(name = "getTvCopyName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCopyName) as BLTextView
  }

public val Fragment.tvCopyName: BLTextView
  @JvmName(name = "getTvCopyName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCopyName) as BLTextView
  }

/**
 * Here tvMarks is BLTextView, whereas the item_landlord_receiving accessors type the same id name
 * as BltTextView. Code moved between the two layouts must change the expected type.
 */
public val Activity.tvMarks: BLTextView
  @JvmName(name = "getTvMarks")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvMarks) as BLTextView
  }

public val Fragment.tvMarks: BLTextView
  @JvmName(name = "getTvMarks")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvMarks) as BLTextView
  }

public val Activity.tvName: MediumBoldTextView
  @JvmName(name = "getTvName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvName) as MediumBoldTextView
  }

public val Fragment.tvName: MediumBoldTextView
  @JvmName(name = "getTvName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvName) as MediumBoldTextView
  }

/**
 * Inside an AndroidExtensionsBase implementer, these forms reach the same views with no owner
 * cast, passing this as the first argument of e.
 */
public val AndroidExtensionsBase.tvAmount: TextView
  @JvmName(name = "getTvAmount")
  get() = e(this, R.id.tvAmount) as TextView

public val AndroidExtensionsBase.tvBankName: TextView
  @JvmName(name = "getTvBankName")
  get() = e(this, R.id.tvBankName) as TextView

public val AndroidExtensionsBase.tvCardNumber: MediumBoldTextView
  @JvmName(name = "getTvCardNumber")
  get() = e(this, R.id.tvCardNumber) as MediumBoldTextView

public val AndroidExtensionsBase.tvCopyBankName: BLTextView
  @JvmName(name = "getTvCopyBankName")
  get() = e(this, R.id.tvCopyBankName) as BLTextView

public val AndroidExtensionsBase.tvCopyCardNumber: BLTextView
  @JvmName(name = "getTvCopyCardNumber")
  get() = e(this, R.id.tvCopyCardNumber) as BLTextView

public val AndroidExtensionsBase.tvCopyName: BLTextView
  @JvmName(name = "getTvCopyName")
  get() = e(this, R.id.tvCopyName) as BLTextView

public val AndroidExtensionsBase.tvMarks: BLTextView
  @JvmName(name = "getTvMarks")
  get() = e(this, R.id.tvMarks) as BLTextView

/**
 * As with the other forms, a null or differently typed result from e fails at this cast instead of
 * being returned.
 */
public val AndroidExtensionsBase.tvName: MediumBoldTextView
  @JvmName(name = "getTvName")
  get() = e(this, R.id.tvName) as MediumBoldTextView

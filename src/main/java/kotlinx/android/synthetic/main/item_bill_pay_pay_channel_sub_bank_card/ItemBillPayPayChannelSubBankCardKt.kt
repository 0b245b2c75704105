/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable typed properties for seven
 * views identified by R ids, with three getters for each id. The Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase and call its e method, passing the receiver itself
 * and the id. The AndroidExtensionsBase getters make the same e call without the receiver cast.
 * Every getter then casts the returned object to the declared widget type. No getter stores its
 * result, so every read goes back through e.
 */
package kotlinx.android.synthetic.main.item_bill_pay_pay_channel_sub_bank_card

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

public val Activity.clCardContainer: BLConstraintLayout?
  get() {
    // Casting this to AndroidExtensionsBase throws ClassCastException for an Activity that is not
    // also that type, so these properties work only on such activities. The same object is both
    // the one whose e runs and its first argument.
    return (this as AndroidExtensionsBase).e(this, R.id.clCardContainer) as BLConstraintLayout?
  }

public val Fragment.clCardContainer: BLConstraintLayout?
  get() {
    // The Fragment form follows the same rule: a Fragment that is not an AndroidExtensionsBase
    // fails the cast before e is called.
    return (this as AndroidExtensionsBase).e(this, R.id.clCardContainer) as BLConstraintLayout?
  }

public val Activity.tvBankName: TextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvBankName) as TextView?
  }

public val Fragment.tvBankName: TextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvBankName) as TextView?
  }

public val Activity.tvCardNumber: MediumBoldTextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvCardNumber) as MediumBoldTextView?
  }

public val Fragment.tvCardNumber: MediumBoldTextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvCardNumber) as MediumBoldTextView?
  }

public val Activity.tvCopyBankName: BLTextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvCopyBankName) as BLTextView?
  }

public val Fragment.tvCopyBankName: BLTextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvCopyBankName) as BLTextView?
  }

public val Activity.tvCopyCardNumber: BLTextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvCopyCardNumber) as BLTextView?
  }

public val Fragment.tvCopyCardNumber: BLTextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvCopyCardNumber) as BLTextView?
  }

public val Activity.tvCopyName: BLTextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvCopyName) as BLTextView?
  }

public val Fragment.tvCopyName: BLTextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvCopyName) as BLTextView?
  }

public val Activity.tvName: MediumBoldTextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvName) as MediumBoldTextView?
  }

public val Fragment.tvName: MediumBoldTextView?
  get() {
    return (this as AndroidExtensionsBase).e(this, R.id.tvName) as MediumBoldTextView?
  }

public val AndroidExtensionsBase.clCardContainer: BLConstraintLayout?
  get() {
    // A null from e passes through the nullable cast. A non-null object of another class throws
    // ClassCastException.
    return e(this, R.id.clCardContainer) as BLConstraintLayout?
  }

public val AndroidExtensionsBase.tvBankName: TextView?
  get() {
    return e(this, R.id.tvBankName) as TextView?
  }

public val AndroidExtensionsBase.tvCardNumber: MediumBoldTextView?
  get() {
    return e(this, R.id.tvCardNumber) as MediumBoldTextView?
  }

public val AndroidExtensionsBase.tvCopyBankName: BLTextView?
  get() {
    return e(this, R.id.tvCopyBankName) as BLTextView?
  }

public val AndroidExtensionsBase.tvCopyCardNumber: BLTextView?
  get() {
    return e(this, R.id.tvCopyCardNumber) as BLTextView?
  }

public val AndroidExtensionsBase.tvCopyName: BLTextView?
  get() {
    return e(this, R.id.tvCopyName) as BLTextView?
  }

public val AndroidExtensionsBase.tvName: MediumBoldTextView?
  get() {
    return e(this, R.id.tvName) as MediumBoldTextView?
  }

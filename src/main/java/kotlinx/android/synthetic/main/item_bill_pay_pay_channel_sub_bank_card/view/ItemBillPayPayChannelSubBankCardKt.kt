/*
 * Offers the same seven view properties as the Activity and Fragment forms, but on any View. Each
 * getter calls findViewById on the receiver with the matching R id and casts the result to the
 * declared type. Each read searches the receiver's subtree again, and an id that is not present
 * yields null.
 */
package kotlinx.android.synthetic.main.item_bill_pay_pay_channel_sub_bank_card.view

import android.view.View
import android.widget.TextView

import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

public val View.clCardContainer: BLConstraintLayout?
  get() {
    return findViewById(R.id.clCardContainer) as BLConstraintLayout?
  }

public val View.tvBankName: TextView?
  get() {
    return findViewById(R.id.tvBankName) as TextView?
  }

/**
 * The view bound to this id must be a MediumBoldTextView or a subclass of it, or the cast throws.
 */
public val View.tvCardNumber: MediumBoldTextView?
  get() {
    return findViewById(R.id.tvCardNumber) as MediumBoldTextView?
  }

public val View.tvCopyBankName: BLTextView?
  get() {
    return findViewById(R.id.tvCopyBankName) as BLTextView?
  }

public val View.tvCopyCardNumber: BLTextView?
  get() {
    return findViewById(R.id.tvCopyCardNumber) as BLTextView?
  }

public val View.tvCopyName: BLTextView?
  get() {
    return findViewById(R.id.tvCopyName) as BLTextView?
  }

public val View.tvName: MediumBoldTextView?
  get() {
    return findViewById(R.id.tvName) as MediumBoldTextView?
  }

/*
 * Adds typed properties to any View for the widgets of the landlord receiving bank card item, each
 * found by an id from the lifemodule R class. Every read calls findViewById again on the
 * receiver's subtree and keeps no cached result, so call these on the item root or an ancestor of
 * it.
 */
package kotlinx.android.synthetic.main.item_landlord_receiving_bank_card.view

import android.view.View
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

public val View.tvAmount: TextView
  inline get() = findViewById<TextView>(R.id.tvAmount)

public val View.tvBankName: TextView
  inline get() = findViewById<TextView>(R.id.tvBankName)

/**
 * The type here is MediumBoldTextView, as it is for tvName, so the layout must use that class
 * under both ids or the read throws ClassCastException.
 */
public val View.tvCardNumber: MediumBoldTextView
  inline get() = findViewById<MediumBoldTextView>(R.id.tvCardNumber)

public val View.tvCopyBankName: BLTextView
  inline get() = findViewById<BLTextView>(R.id.tvCopyBankName)

public val View.tvCopyCardNumber: BLTextView
  inline get() = findViewById<BLTextView>(R.id.tvCopyCardNumber)

public val View.tvCopyName: BLTextView
  inline get() = findViewById<BLTextView>(R.id.tvCopyName)

public val View.tvMarks: BLTextView
  inline get() = findViewById<BLTextView>(R.id.tvMarks)

public val View.tvName: MediumBoldTextView
  inline get() = findViewById<MediumBoldTextView>(R.id.tvName)

/*
 * Provides one typed lookup per view id in the contract card item layout. Each is an extension on
 * View that calls findViewById on the receiver, so a caller holding the inflated item view reaches
 * its children without casting. The type parameter of findViewById is inferred from each declared
 * return type, so that type must match the widget the layout actually holds.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_contract_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

public fun View.findBltAction(): BltTextView = findViewById(R.id.bltAction)

public fun View.findBltTvSpecialTip(): BltTextView = findViewById(R.id.bltTvSpecialTip)

public fun View.findBltTvSwitchContract(): BltTextView = findViewById(R.id.bltTvSwitchContract)

public fun View.findClContractCard(): BLConstraintLayout = findViewById(R.id.clContractCard)

public fun View.findClDepositInfo(): BLConstraintLayout = findViewById(R.id.clDepositInfo)

public fun View.findClRepair(): ConstraintLayout = findViewById(R.id.clRepair)

public fun View.findIvRepair(): ImageView = findViewById(R.id.ivRepair)

public fun View.findTvDesc(): TextView = findViewById(R.id.tvDesc)

public fun View.findTvHead(): MediumBoldTextView = findViewById(R.id.tvHead)

public fun View.findTvPayDayRent(): TextView = findViewById(R.id.tvPayDayRent)

public fun View.findTvPrice(): TextView = findViewById(R.id.tvPrice)

/**
 * Here tvTotalDealAmount is typed TextView, but the deposit card helpers type it as BltTextView.
 * The two functions live in different packages, and the import decides which one a caller gets.
 */
public fun View.findTvTotalDealAmount(): TextView = findViewById(R.id.tvTotalDealAmount)

/*
 * Exposes child views of an inflated item_choice_price_message layout as nullable View extension
 * properties. Each read runs a fresh findViewById over the receiver and its descendants, using ids
 * from the core module's R, and gives null when no view has that id.
 */
@file:JvmName("ItemChoicePriceMessageKt")

package kotlinx.android.synthetic.main.item_choice_price_message.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * View lookups for the item_choice_price_message layout.
 */
val View.parent: BLConstraintLayout?
    get() = findViewById<BLConstraintLayout>(R.id.parent)

val View.rvPrice: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rvPrice)

val View.tvConfirm: BltTextView?
    get() = findViewById<BltTextView>(R.id.tvConfirm)

val View.tvTitle: BltTextView?
    get() = findViewById<BltTextView>(R.id.tvTitle)

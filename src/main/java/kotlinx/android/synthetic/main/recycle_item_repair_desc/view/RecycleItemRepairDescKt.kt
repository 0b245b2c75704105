/*
 * Finds the repair-description label under any View on every read, and returns null if the id is
 * missing.
 */
@file:JvmName("RecycleItemRepairDescKt")

package kotlinx.android.synthetic.main.recycle_item_repair_desc.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

@get:JvmName("getBltTvDesc")
val View.bltTvDesc
get() = findViewById<BltTextView>(R.id.bltTvDesc)

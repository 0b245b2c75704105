/*
 * Typed lookups for the layout's child views on any View receiver. Each getter calls findViewById
 * with a housemodule id and returns the stated widget type, so callers can write view.tvLease
 * instead of looking up the id by hand. Nothing is cached, so every read searches the receiver's
 * subtree again. If no view in that subtree has the id, the read yields null.
 */
package kotlinx.android.synthetic.main.fragment_owner_entrust_rent.view

import android.view.View
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val View.llElvalio
    get() = findViewById<BLLinearLayout>(R.id.llElvalio)
val View.llBaozhang
    get() = findViewById<BLLinearLayout>(R.id.llBaozhang)
val View.llChufang
    get() = findViewById<BLLinearLayout>(R.id.llChufang)
val View.llChugefang
    get() = findViewById<BLLinearLayout>(R.id.llChugefang)
val View.llCuizu
    get() = findViewById<BLLinearLayout>(R.id.llCuizu)
val View.llDaifu
    get() = findViewById<BLLinearLayout>(R.id.llDaifu)
val View.llHeadTitle
    get() = findViewById<BLLinearLayout>(R.id.llHeadTitle)
val View.tvBaozhang
    get() = findViewById<MediumBoldTextView>(R.id.tvBaozhang)
val View.tvChufang
    get() = findViewById<MediumBoldTextView>(R.id.tvChufang)
val View.tvCommitHouse
    get() = findViewById<BLTextView>(R.id.tvCommitHouse)
val View.tvCuizu
    get() = findViewById<MediumBoldTextView>(R.id.tvCuizu)
val View.tvDaifu
    get() = findViewById<MediumBoldTextView>(R.id.tvDaifu)
val View.tvHouseTitle
    get() = findViewById<MediumBoldTextView>(R.id.tvHouseTitle)
val View.tvLease
    get() = findViewById<BLTextView>(R.id.tvLease)
val View.tvServiceTitle
    get() = findViewById<MediumBoldTextView>(R.id.tvServiceTitle)
/**
 * Typed as plain View, so only base View members are available without a cast.
 */
val View.vDivider
    get() = findViewById<View>(R.id.vDivider)

/*
 * Reaches the widgets of the contract-card list item layout: several texts, three BltTextViews,
 * two BLConstraintLayouts, a repair container with its image, a description and a
 * MediumBoldTextView header. For each of the twelve ids there are two properties, one on Activity
 * and one on Fragment. Both cast the receiver to AndroidExtensionsBase and pass it to e as both
 * receiver and first argument. Each id also has a function declared directly on
 * AndroidExtensionsBase that skips that cast. The getters have no backing field, so every read
 * calls e again.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_contract_card

import com.bradevik.elvalio.minemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
val android.app.Activity.tvPayDayRent: android.widget.TextView?
    get() {
        // The receiver cast throws ClassCastException, not null, when the Activity does not
        // implement AndroidExtensionsBase. Only the later widget cast lets null through.
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tvPayDayRent) as android.widget.TextView?
    }

/**
 * Kotlin chooses between this property and the Activity one by the static type of the receiver, so
 * a call on a Fragment reference always reaches this getter.
 */
val androidx.fragment.app.Fragment.tvPayDayRent: android.widget.TextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tvPayDayRent) as android.widget.TextView?
    }

/**
 * A null result from e comes back as null. A result that is not a TextView makes the cast throw
 * ClassCastException, so tvPrice in the layout must stay a TextView or a subclass of it.
 */
val android.app.Activity.tvPrice: android.widget.TextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tvPrice) as android.widget.TextView?
    }

val androidx.fragment.app.Fragment.tvPrice: android.widget.TextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tvPrice) as android.widget.TextView?
    }

/**
 * Every read runs the getter again, and a custom getter blocks smart casts. Callers that
 * null-check the view and then use it should hold it in a local val first.
 */
val android.app.Activity.tvTotalDealAmount: android.widget.TextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tvTotalDealAmount) as android.widget.TextView?
    }

val androidx.fragment.app.Fragment.tvTotalDealAmount: android.widget.TextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tvTotalDealAmount) as android.widget.TextView?
    }

/**
 * The declared type is the component module's BltTextView, so a plain TextView under bltAction in
 * the layout would throw ClassCastException instead of returning null.
 */
val android.app.Activity.bltAction: com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.bltAction) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    }

val androidx.fragment.app.Fragment.bltAction: com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.bltAction) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    }

/**
 * e receives the same object twice, once as the receiver and once as the first argument. This
 * matches the AndroidExtensionsBase functions at the end, which pass this in both places.
 */
val android.app.Activity.bltTvSpecialTip: com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.bltTvSpecialTip) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    }

val androidx.fragment.app.Fragment.bltTvSpecialTip: com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.bltTvSpecialTip) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    }

/**
 * Renaming this id in the layout breaks compilation here, because R.id.bltTvSwitchContract must
 * exist. Changing the widget's class only shows up at runtime, as a ClassCastException.
 */
val android.app.Activity.bltTvSwitchContract: com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.bltTvSwitchContract) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    }

val androidx.fragment.app.Fragment.bltTvSwitchContract: com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.bltTvSwitchContract) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    }

/**
 * BLConstraintLayout comes from the com.noober.background library. The cast needs that class or a
 * subclass in the layout, so a plain ConstraintLayout there would fail.
 */
val android.app.Activity.clContractCard: com.noober.background.view.BLConstraintLayout?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.clContractCard) as com.noober.background.view.BLConstraintLayout?
    }

val androidx.fragment.app.Fragment.clContractCard: com.noober.background.view.BLConstraintLayout?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.clContractCard) as com.noober.background.view.BLConstraintLayout?
    }

/**
 * Follows the same BLConstraintLayout rule as clContractCard. Changing either widget to another
 * layout class means updating the declared type here to match.
 */
val android.app.Activity.clDepositInfo: com.noober.background.view.BLConstraintLayout?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.clDepositInfo) as com.noober.background.view.BLConstraintLayout?
    }

val androidx.fragment.app.Fragment.clDepositInfo: com.noober.background.view.BLConstraintLayout?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.clDepositInfo) as com.noober.background.view.BLConstraintLayout?
    }

/**
 * clRepair is declared as a plain androidx ConstraintLayout, unlike the two card containers, so
 * any ConstraintLayout subclass in the layout passes the cast.
 */
val android.app.Activity.clRepair: androidx.constraintlayout.widget.ConstraintLayout?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.clRepair) as androidx.constraintlayout.widget.ConstraintLayout?
    }

val androidx.fragment.app.Fragment.clRepair: androidx.constraintlayout.widget.ConstraintLayout?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.clRepair) as androidx.constraintlayout.widget.ConstraintLayout?
    }

/**
 * The cast accepts any ImageView subclass, and a null from e is returned unchanged.
 */
val android.app.Activity.ivRepair: android.widget.ImageView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.ivRepair) as android.widget.ImageView?
    }

val androidx.fragment.app.Fragment.ivRepair: android.widget.ImageView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.ivRepair) as android.widget.ImageView?
    }

/**
 * Declared as a TextView, so the cast accepts any TextView subclass that the layout places under
 * tvDesc.
 */
val android.app.Activity.tvDesc: android.widget.TextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tvDesc) as android.widget.TextView?
    }

val androidx.fragment.app.Fragment.tvDesc: android.widget.TextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tvDesc) as android.widget.TextView?
    }

/**
 * Needs the layout's tvHead to be a MediumBoldTextView or a subclass of it. A plain TextView there
 * throws ClassCastException on every read, while a null from e still passes.
 */
val android.app.Activity.tvHead: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tvHead) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?
    }

/**
 * A Fragment subclass that does not implement AndroidExtensionsBase fails here with
 * ClassCastException on the receiver, before R.id.tvHead is ever passed to e.
 */
val androidx.fragment.app.Fragment.tvHead: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tvHead) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?
    }

/**
 * Called on an AndroidExtensionsBase directly, so no receiver cast is needed and the receiver
 * passes itself as e's first argument. The twelve functions from here on mirror the twelve ids
 * covered by the Activity and Fragment properties above.
 */
fun com.kanyun.kace.AndroidExtensionsBase.getTvHead(): com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?
    = e(this, R.id.tvHead) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

fun com.kanyun.kace.AndroidExtensionsBase.getTvPayDayRent(): android.widget.TextView?
    = e(this, R.id.tvPayDayRent) as android.widget.TextView?

fun com.kanyun.kace.AndroidExtensionsBase.getTvPrice(): android.widget.TextView?
    = e(this, R.id.tvPrice) as android.widget.TextView?

fun com.kanyun.kace.AndroidExtensionsBase.getTvTotalDealAmount(): android.widget.TextView?
    = e(this, R.id.tvTotalDealAmount) as android.widget.TextView?

fun com.kanyun.kace.AndroidExtensionsBase.getBltAction(): com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    = e(this, R.id.bltAction) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?

fun com.kanyun.kace.AndroidExtensionsBase.getBltTvSpecialTip(): com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    = e(this, R.id.bltTvSpecialTip) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?

fun com.kanyun.kace.AndroidExtensionsBase.getBltTvSwitchContract(): com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    = e(this, R.id.bltTvSwitchContract) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?

fun com.kanyun.kace.AndroidExtensionsBase.getClContractCard(): com.noober.background.view.BLConstraintLayout?
    = e(this, R.id.clContractCard) as com.noober.background.view.BLConstraintLayout?

fun com.kanyun.kace.AndroidExtensionsBase.getClDepositInfo(): com.noober.background.view.BLConstraintLayout?
    = e(this, R.id.clDepositInfo) as com.noober.background.view.BLConstraintLayout?

fun com.kanyun.kace.AndroidExtensionsBase.getClRepair(): androidx.constraintlayout.widget.ConstraintLayout?
    = e(this, R.id.clRepair) as androidx.constraintlayout.widget.ConstraintLayout?

fun com.kanyun.kace.AndroidExtensionsBase.getIvRepair(): android.widget.ImageView?
    = e(this, R.id.ivRepair) as android.widget.ImageView?

fun com.kanyun.kace.AndroidExtensionsBase.getTvDesc(): android.widget.TextView?
    = e(this, R.id.tvDesc) as android.widget.TextView?

/*
 * Exposes typed view accessors for one layout as extension properties on three receivers:
 * Activity, Fragment and AndroidExtensionsBase. Each of the 16 ids appears once per receiver, so
 * there are 48 properties in all. Every getter makes the same call, e(receiver, id), on an
 * AndroidExtensionsBase and then casts the result to the declared view class. Because the
 * properties are inline, Kotlin callers get the body expanded at each access, so every read
 * repeats the call and the casts instead of reading a stored field.
 */
package kotlinx.android.synthetic.main.fragment_owner_entrust_rent

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

@get:JvmName(name = "getTvCommitHouse")
public inline val Activity.tvCommitHouse: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvCommitHouse) as BLTextView

/**
 * The Fragment version reuses the JVM name getTvCommitHouse without a clash. Each receiver becomes
 * the first parameter of a static method, so the Activity, Fragment and AndroidExtensionsBase
 * variants are overloads that differ by parameter type.
 */
@get:JvmName(name = "getTvCommitHouse")
public inline val Fragment.tvCommitHouse: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvCommitHouse) as BLTextView

/**
 * The receiver cast runs first. A host class that does not implement AndroidExtensionsBase throws
 * ClassCastException before any id lookup happens.
 */
@get:JvmName(name = "getTvCuizu")
public inline val Activity.tvCuizu: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvCuizu) as MediumBoldTextView

@get:JvmName(name = "getTvCuizu")
public inline val Fragment.tvCuizu: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvCuizu) as MediumBoldTextView

/**
 * The result cast is checked as well. If the view under R.id.tvDaifu is not a MediumBoldTextView
 * or a subclass of it, the read throws ClassCastException. Changing the widget class in the layout
 * therefore means changing the declared type here in all three receiver variants.
 */
@get:JvmName(name = "getTvDaifu")
public inline val Activity.tvDaifu: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDaifu) as MediumBoldTextView

@get:JvmName(name = "getTvDaifu")
public inline val Fragment.tvDaifu: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDaifu) as MediumBoldTextView

/**
 * The Activity and Fragment pair use the same id and the same type. Keep them in step when
 * editing, because a mismatch shows up only at runtime, through the cast.
 */
@get:JvmName(name = "getTvHouseTitle")
public inline val Activity.tvHouseTitle: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseTitle) as MediumBoldTextView

@get:JvmName(name = "getTvHouseTitle")
public inline val Fragment.tvHouseTitle: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseTitle) as MediumBoldTextView

/**
 * tvLease and tvCommitHouse are typed BLTextView, while the other text views are
 * MediumBoldTextView. When a getter is copied to add an id, its cast target must be set to that
 * id's widget class.
 */
@get:JvmName(name = "getTvLease")
public inline val Activity.tvLease: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLease) as BLTextView

@get:JvmName(name = "getTvLease")
public inline val Fragment.tvLease: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLease) as BLTextView

@get:JvmName(name = "getTvServiceTitle")
public inline val Activity.tvServiceTitle: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvServiceTitle) as MediumBoldTextView

@get:JvmName(name = "getTvServiceTitle")
public inline val Fragment.tvServiceTitle: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvServiceTitle) as MediumBoldTextView

/**
 * vDivider is declared as plain View and has no result cast. The getter returns whatever the call
 * gives back as View, with no class check of its own.
 */
@get:JvmName(name = "getVDivider")
public inline val Activity.vDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.vDivider)

/**
 * This mirrors the Activity variant and still casts the receiver. A Fragment lacking
 * AndroidExtensionsBase fails here even though no view cast follows.
 */
@get:JvmName(name = "getVDivider")
public inline val Fragment.vDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.vDivider)

/**
 * Every ll-prefixed property casts to BLLinearLayout. Ids carry no type, so switching the layout
 * element to another ViewGroup class breaks reads at runtime, not at compile time.
 */
@get:JvmName(name = "getLlElvalio")
public inline val Activity.llElvalio: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llElvalio) as BLLinearLayout

@get:JvmName(name = "getLlElvalio")
public inline val Fragment.llElvalio: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llElvalio) as BLLinearLayout

@get:JvmName(name = "getLlBaozhang")
public inline val Activity.llBaozhang: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBaozhang) as BLLinearLayout

@get:JvmName(name = "getLlBaozhang")
public inline val Fragment.llBaozhang: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBaozhang) as BLLinearLayout

@get:JvmName(name = "getLlChufang")
public inline val Activity.llChufang: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llChufang) as BLLinearLayout

@get:JvmName(name = "getLlChufang")
public inline val Fragment.llChufang: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llChufang) as BLLinearLayout

@get:JvmName(name = "getLlChugefang")
public inline val Activity.llChugefang: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llChugefang) as BLLinearLayout

@get:JvmName(name = "getLlChugefang")
public inline val Fragment.llChugefang: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llChugefang) as BLLinearLayout

@get:JvmName(name = "getLlCuizu")
public inline val Activity.llCuizu: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llCuizu) as BLLinearLayout

@get:JvmName(name = "getLlCuizu")
public inline val Fragment.llCuizu: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llCuizu) as BLLinearLayout

@get:JvmName(name = "getLlDaifu")
public inline val Activity.llDaifu: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llDaifu) as BLLinearLayout

@get:JvmName(name = "getLlDaifu")
public inline val Fragment.llDaifu: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llDaifu) as BLLinearLayout

@get:JvmName(name = "getLlHeadTitle")
public inline val Activity.llHeadTitle: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHeadTitle) as BLLinearLayout

@get:JvmName(name = "getLlHeadTitle")
public inline val Fragment.llHeadTitle: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHeadTitle) as BLLinearLayout

/**
 * For example, reading fragment.tvBaozhang twice expands to two separate e(fragment,
 * R.id.tvBaozhang) calls, each with two casts. Any reuse of a looked-up view depends on the
 * receiver's implementation, not on these getters.
 */
@get:JvmName(name = "getTvBaozhang")
public inline val Activity.tvBaozhang: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvBaozhang) as MediumBoldTextView

@get:JvmName(name = "getTvBaozhang")
public inline val Fragment.tvBaozhang: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvBaozhang) as MediumBoldTextView

@get:JvmName(name = "getTvChufang")
public inline val Activity.tvChufang: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvChufang) as MediumBoldTextView

@get:JvmName(name = "getTvChufang")
public inline val Fragment.tvChufang: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvChufang) as MediumBoldTextView

/**
 * The AndroidExtensionsBase group starts here and repeats all 16 ids. These getters call e
 * directly on this with no receiver cast. They fit classes that implement the interface without
 * being an Activity or Fragment, and only the view cast can fail.
 */
@get:JvmName(name = "getTvChufang")
public inline val AndroidExtensionsBase.tvChufang: MediumBoldTextView
    get() = this.e(this, R.id.tvChufang) as MediumBoldTextView

/**
 * R.id.tvCommitHouse must exist in the imported housemodule R class, or compilation fails. That is
 * the only check made before runtime; the view's actual class is verified only by the cast.
 */
@get:JvmName(name = "getTvCommitHouse")
public inline val AndroidExtensionsBase.tvCommitHouse: BLTextView
    get() = this.e(this, R.id.tvCommitHouse) as BLTextView

@get:JvmName(name = "getTvCuizu")
public inline val AndroidExtensionsBase.tvCuizu: MediumBoldTextView
    get() = this.e(this, R.id.tvCuizu) as MediumBoldTextView

@get:JvmName(name = "getTvDaifu")
public inline val AndroidExtensionsBase.tvDaifu: MediumBoldTextView
    get() = this.e(this, R.id.tvDaifu) as MediumBoldTextView

@get:JvmName(name = "getTvHouseTitle")
public inline val AndroidExtensionsBase.tvHouseTitle: MediumBoldTextView
    get() = this.e(this, R.id.tvHouseTitle) as MediumBoldTextView

@get:JvmName(name = "getTvLease")
public inline val AndroidExtensionsBase.tvLease: BLTextView
    get() = this.e(this, R.id.tvLease) as BLTextView

@get:JvmName(name = "getTvServiceTitle")
public inline val AndroidExtensionsBase.tvServiceTitle: MediumBoldTextView
    get() = this.e(this, R.id.tvServiceTitle) as MediumBoldTextView

/**
 * vDivider is the only getter in the AndroidExtensionsBase group with no cast at all.
 */
@get:JvmName(name = "getVDivider")
public inline val AndroidExtensionsBase.vDivider: View
    get() = this.e(this, R.id.vDivider)

@get:JvmName(name = "getLlElvalio")
public inline val AndroidExtensionsBase.llElvalio: BLLinearLayout
    get() = this.e(this, R.id.llElvalio) as BLLinearLayout

@get:JvmName(name = "getLlBaozhang")
public inline val AndroidExtensionsBase.llBaozhang: BLLinearLayout
    get() = this.e(this, R.id.llBaozhang) as BLLinearLayout

@get:JvmName(name = "getLlChufang")
public inline val AndroidExtensionsBase.llChufang: BLLinearLayout
    get() = this.e(this, R.id.llChufang) as BLLinearLayout

@get:JvmName(name = "getLlChugefang")
public inline val AndroidExtensionsBase.llChugefang: BLLinearLayout
    get() = this.e(this, R.id.llChugefang) as BLLinearLayout

@get:JvmName(name = "getLlCuizu")
public inline val AndroidExtensionsBase.llCuizu: BLLinearLayout
    get() = this.e(this, R.id.llCuizu) as BLLinearLayout

@get:JvmName(name = "getLlDaifu")
public inline val AndroidExtensionsBase.llDaifu: BLLinearLayout
    get() = this.e(this, R.id.llDaifu) as BLLinearLayout

@get:JvmName(name = "getLlHeadTitle")
public inline val AndroidExtensionsBase.llHeadTitle: BLLinearLayout
    get() = this.e(this, R.id.llHeadTitle) as BLLinearLayout

/**
 * tvBaozhang closes the AndroidExtensionsBase group. A new id should be added to all three
 * receiver groups under one shared JvmName, so Java callers see a matching getter for each
 * receiver type.
 */
@get:JvmName(name = "getTvBaozhang")
public inline val AndroidExtensionsBase.tvBaozhang: MediumBoldTextView
    get() = this.e(this, R.id.tvBaozhang) as MediumBoldTextView

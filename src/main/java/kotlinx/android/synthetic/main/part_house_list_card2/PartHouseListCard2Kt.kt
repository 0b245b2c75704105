/*
 * Resolves the views of a second house list card layout for three kinds of owner: an Activity, a
 * Fragment, or any AndroidExtensionsBase. Each view has three getters, and all of them make the
 * same findViewByIdCached call, passing the owner as both receiver and first argument. The
 * Activity and Fragment versions only add a cast, so those classes must implement
 * AndroidExtensionsBase. The receiver types differ, so these names do not clash with the View
 * getters of the same names in the other layout's package; the import decides which one is used.
 */
@file:JvmName("PartHouseListCard2Kt")

package kotlinx.android.synthetic.main.part_house_list_card2

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException at the first call.
 */
public inline fun Activity.getIvIcon(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivIcon)

/**
 * The same cast rule holds for the Fragment, and the Fragment itself, not its host Activity, is
 * passed as owner.
 */
public inline fun Fragment.getIvIcon(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivIcon)

/**
 * Needs no cast because the receiver already is AndroidExtensionsBase; use it from implementing
 * classes that are neither an Activity nor a Fragment.
 */
public inline fun AndroidExtensionsBase.getIvIcon(): ImageView = findViewByIdCached<ImageView>(this, R.id.ivIcon)

public inline fun Activity.getLlCard(): BLLinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llCard)

public inline fun Fragment.getLlCard(): BLLinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llCard)

public inline fun AndroidExtensionsBase.getLlCard(): BLLinearLayout = findViewByIdCached<BLLinearLayout>(this, R.id.llCard)

public inline fun Activity.getLlCardDetail(): BLLinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llCardDetail)

public inline fun Fragment.getLlCardDetail(): BLLinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llCardDetail)

public inline fun AndroidExtensionsBase.getLlCardDetail(): BLLinearLayout = findViewByIdCached<BLLinearLayout>(this, R.id.llCardDetail)

public inline fun Activity.getLlRentingHouses(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llRentingHouses)

public inline fun Fragment.getLlRentingHouses(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llRentingHouses)

public inline fun AndroidExtensionsBase.getLlRentingHouses(): LinearLayout = findViewByIdCached<LinearLayout>(this, R.id.llRentingHouses)

/**
 * Each ID has a fixed declared return type; if the layout puts a view of another class under
 * rvHotHouses, the mismatch only appears at runtime.
 */
public inline fun Activity.getRvHotHouses(): NoScrollRecyclerView = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvHotHouses)

public inline fun Fragment.getRvHotHouses(): NoScrollRecyclerView = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvHotHouses)

public inline fun AndroidExtensionsBase.getRvHotHouses(): NoScrollRecyclerView = findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvHotHouses)

public inline fun Activity.getTvAveragePrice(): MediumBoldTextView =
    (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvAveragePrice)

public inline fun Fragment.getTvAveragePrice(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvAveragePrice)

public inline fun AndroidExtensionsBase.getTvAveragePrice(): MediumBoldTextView = findViewByIdCached<
    MediumBoldTextView>(this, R.id.tvAveragePrice)

/**
 * tvConsult is typed as BLTextView while the text rows below use MediumBoldTextView; changing a
 * view's class in the layout means changing all three getters for that ID.
 */
public inline fun Activity.getTvConsult(): BLTextView = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvConsult)

public inline fun Fragment.getTvConsult(): BLTextView = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvConsult)

public inline fun AndroidExtensionsBase.getTvConsult(): BLTextView = findViewByIdCached<BLTextView>(this, R.id.tvConsult)

public inline fun Activity.getTvHouseNumber(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvHouseNumber)

public inline fun Fragment.getTvHouseNumber(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvHouseNumber)

public inline fun AndroidExtensionsBase.getTvHouseNumber(): MediumBoldTextView = findViewByIdCached<MediumBoldTextView>(this, R.id.tvHouseNumber)

public inline fun Activity.getTvLocation(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvLocation)

public inline fun Fragment.getTvLocation(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvLocation)

public inline fun AndroidExtensionsBase.getTvLocation(): MediumBoldTextView = findViewByIdCached<MediumBoldTextView>(this, R.id.tvLocation)

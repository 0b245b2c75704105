/*
 * Maps sixteen view ids to typed properties, each declared three times: for Activity and Fragment,
 * whose getters cast the receiver to AndroidExtensionsBase and pass it as owner, and for
 * AndroidExtensionsBase itself. Every getter resolves its id through findViewByIdCached, so all
 * lookup behaviour comes from that one call. A receiver that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException, and each declared type must match
 * the view that carries the id.
 */
package kotlinx.android.synthetic.main.part_house_list_card

import android.app.Activity
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.TriangleView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.HouseListTokerCardView

public val Activity.triangle: TriangleView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.triangle)

/**
 * Needs no cast, since the receiver already is an AndroidExtensionsBase and serves both as call
 * target and as owner argument.
 */
public val AndroidExtensionsBase.triangle: TriangleView
  get() = findViewByIdCached(this, R.id.triangle)

/**
 * The Fragment itself, not its host Activity, is cast, so a Fragment subclass must implement
 * AndroidExtensionsBase even when its Activity does.
 */
public val Fragment.triangle: TriangleView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.triangle)

public val Activity.tvAveragePrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAveragePrice)

public val AndroidExtensionsBase.tvAveragePrice: MediumBoldTextView
  get() = findViewByIdCached(this, R.id.tvAveragePrice)

public val Fragment.tvAveragePrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAveragePrice)

/**
 * Also declared in part_area_or_subway_average_price with the same receivers and
 * R.id.tvHouseNumber; with both packages imported, uses of tvHouseNumber are ambiguous and need an
 * import alias.
 */
public val Activity.tvHouseNumber: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHouseNumber)

public val AndroidExtensionsBase.tvHouseNumber: MediumBoldTextView
  get() = findViewByIdCached(this, R.id.tvHouseNumber)

public val Fragment.tvHouseNumber: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHouseNumber)

public val Activity.tvLocation: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvLocation)

public val AndroidExtensionsBase.tvLocation: MediumBoldTextView
  get() = findViewByIdCached(this, R.id.tvLocation)

public val Fragment.tvLocation: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvLocation)

/**
 * A TextSwitcher rather than a TextView: it holds at most two TextView children, and setText swaps
 * to the next one, applying any in and out animations set on the switcher.
 */
public val Activity.tvTokerMsg: TextSwitcher
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTokerMsg)

/**
 * To read the shown text, take getCurrentView from the switcher, because setText writes to the
 * child about to be shown before switching.
 */
public val AndroidExtensionsBase.tvTokerMsg: TextSwitcher
  get() = findViewByIdCached(this, R.id.tvTokerMsg)

public val Fragment.tvTokerMsg: TextSwitcher
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTokerMsg)

/**
 * A plain TextView among MediumBoldTextView neighbours; a layout swap to a TextView subclass still
 * passes the cast, a swap to any unrelated view class does not.
 */
public val Activity.tvTokerName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTokerName)

public val AndroidExtensionsBase.tvTokerName: TextView
  get() = findViewByIdCached(this, R.id.tvTokerName)

public val Fragment.tvTokerName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTokerName)

public val Activity.tvTradeNumber: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTradeNumber)

public val AndroidExtensionsBase.tvTradeNumber: MediumBoldTextView
  get() = findViewByIdCached(this, R.id.tvTradeNumber)

public val Fragment.tvTradeNumber: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTradeNumber)

/**
 * Barrier is a ConstraintLayout helper that places itself at the outer edge of the views it
 * references; it is a View but draws nothing.
 */
public val Activity.barrierToker: Barrier
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.barrierToker)

public val AndroidExtensionsBase.barrierToker: Barrier
  get() = findViewByIdCached(this, R.id.barrierToker)

public val Fragment.barrierToker: Barrier
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.barrierToker)

/**
 * Fresco's SimpleDraweeView, which loads its image from a URI through Fresco's pipeline; Fresco
 * must be initialised before a layout containing it is inflated.
 */
public val Activity.dreweeViewAvatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dreweeViewAvatar)

public val AndroidExtensionsBase.dreweeViewAvatar: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.dreweeViewAvatar)

public val Fragment.dreweeViewAvatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dreweeViewAvatar)

public val Activity.ivIcon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivIcon)

public val AndroidExtensionsBase.ivIcon: ImageView
  get() = findViewByIdCached(this, R.id.ivIcon)

public val Fragment.ivIcon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivIcon)

/**
 * iv_call, iv_chat and iv_wechat keep their underscored id names and share the IconFontView type,
 * so code can handle the three alike.
 */
public val Activity.iv_call: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_call)

public val AndroidExtensionsBase.iv_call: IconFontView
  get() = findViewByIdCached(this, R.id.iv_call)

public val Fragment.iv_call: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_call)

public val Activity.iv_chat: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_chat)

public val AndroidExtensionsBase.iv_chat: IconFontView
  get() = findViewByIdCached(this, R.id.iv_chat)

public val Fragment.iv_chat: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_chat)

public val Activity.iv_wechat: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_wechat)

public val AndroidExtensionsBase.iv_wechat: IconFontView
  get() = findViewByIdCached(this, R.id.iv_wechat)

public val Fragment.iv_wechat: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_wechat)

/**
 * llCard and llCardDetail are both BLLinearLayout and resolve by separate ids, so each getter
 * returns its own view however the two are nested.
 */
public val Activity.llCard: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llCard)

public val AndroidExtensionsBase.llCard: BLLinearLayout
  get() = findViewByIdCached(this, R.id.llCard)

public val Fragment.llCard: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llCard)

public val Activity.llCardDetail: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llCardDetail)

public val AndroidExtensionsBase.llCardDetail: BLLinearLayout
  get() = findViewByIdCached(this, R.id.llCardDetail)

public val Fragment.llCardDetail: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llCardDetail)

public val Activity.tokerCardView: HouseListTokerCardView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tokerCardView)

public val AndroidExtensionsBase.tokerCardView: HouseListTokerCardView
  get() = findViewByIdCached(this, R.id.tokerCardView)

public val Fragment.tokerCardView: HouseListTokerCardView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tokerCardView)

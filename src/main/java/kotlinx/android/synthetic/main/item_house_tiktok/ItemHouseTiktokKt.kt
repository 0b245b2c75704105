/*
 * Maps the house video item's views to typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers, using ids from the house module's resources. These views are
 * the video player, label list, rent, title, description, location and collect controls. Every
 * Activity and Fragment getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver and the id, so the receiver's class must implement that
 * interface or the access fails with ClassCastException. The AndroidExtensionsBase getters,
 * grouped at the end, make the same call without a cast.
 */
package kotlinx.android.synthetic.main.item_house_tiktok

import android.app.Activity
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The declared type MediumBoldTextView is what callers receive, so the layout must hold that
 * class, or a subclass, under tv_month_rent.
 */
val Activity.tv_month_rent: MediumBoldTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_month_rent)

val Fragment.tv_month_rent: MediumBoldTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_month_rent)

val Activity.tv_month_rent_unit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_month_rent_unit)

val Fragment.tv_month_rent_unit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_month_rent_unit)

val Activity.blt_tv_collect: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.blt_tv_collect)

val Fragment.blt_tv_collect: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.blt_tv_collect)

val Activity.fl_collect: BLFrameLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_collect)

val Fragment.fl_collect: BLFrameLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_collect)

/**
 * Space draws nothing itself; this getter returns the placeholder under the id flag, typed as
 * Space, like the other views of this layout.
 */
val Activity.flag: Space get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flag)

val Fragment.flag: Space get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flag)

/**
 * playerView is typed as the component module's BltVideoPlayer, so callers reach its API without
 * casting; the lookup is the same findViewByIdCached call used for the other views.
 */
val Activity.playerView: BltVideoPlayer get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.playerView)

val Fragment.playerView: BltVideoPlayer get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.playerView)

/**
 * rv_labels is a NoScrollRecyclerView from the component module, the same class the other layout's
 * View accessor gives for rvGzHouses.
 */
val Activity.rv_labels: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_labels)

val Fragment.rv_labels: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_labels)

val Activity.tv_go_detail: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_go_detail)

val Fragment.tv_go_detail: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_go_detail)

val Activity.tv_house_desc: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_desc)

val Fragment.tv_house_desc: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_desc)

val Activity.tv_house_title: MediumBoldTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_title)

val Fragment.tv_house_title: MediumBoldTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_title)

val Activity.tv_location_desc: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_location_desc)

val Fragment.tv_location_desc: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_location_desc)

/**
 * From here the AndroidExtensionsBase forms repeat each view without a cast, so a receiver already
 * typed as that interface reaches the same helper directly.
 */
val AndroidExtensionsBase.tv_location_desc: BltTextView get() = findViewByIdCached(this, R.id.tv_location_desc)

val AndroidExtensionsBase.tv_month_rent: MediumBoldTextView get() = findViewByIdCached(this, R.id.tv_month_rent)

val AndroidExtensionsBase.tv_month_rent_unit: TextView get() = findViewByIdCached(this, R.id.tv_month_rent_unit)

val AndroidExtensionsBase.blt_tv_collect: BltTextView get() = findViewByIdCached(this, R.id.blt_tv_collect)

val AndroidExtensionsBase.fl_collect: BLFrameLayout get() = findViewByIdCached(this, R.id.fl_collect)

val AndroidExtensionsBase.flag: Space get() = findViewByIdCached(this, R.id.flag)

val AndroidExtensionsBase.playerView: BltVideoPlayer get() = findViewByIdCached(this, R.id.playerView)

val AndroidExtensionsBase.rv_labels: NoScrollRecyclerView get() = findViewByIdCached(this, R.id.rv_labels)

val AndroidExtensionsBase.tv_go_detail: BltTextView get() = findViewByIdCached(this, R.id.tv_go_detail)

val AndroidExtensionsBase.tv_house_desc: TextView get() = findViewByIdCached(this, R.id.tv_house_desc)

/**
 * tv_house_title, like tv_month_rent, is a MediumBoldTextView; changing the layout's widget class
 * for either id means changing all three of its getters: Activity, Fragment and
 * AndroidExtensionsBase.
 */
val AndroidExtensionsBase.tv_house_title: MediumBoldTextView get() = findViewByIdCached(this, R.id.tv_house_title)

/*
 * Offers the same set of child views as nullable properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. They resolve through the base's e function with housemodule ids
 * rather than a direct findViewById. The Activity and Fragment getters first force-cast the
 * receiver to AndroidExtensionsBase. They then pass it to e both as receiver and as first
 * argument, and cast whatever comes back to the declared widget type. The third group skips the
 * receiver cast because its receiver already has the base type.
 */
package kotlinx.android.synthetic.main.item_home_recommend_subdistrict

import android.app.Activity
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.RoundedImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the view lookups.
public val Activity.barrier: Barrier?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.barrier) as Barrier? }

/**
 * The trailing cast to BLConstraintLayout? lets a null result through as null, but a non-null view
 * of another class throws ClassCastException.
 */
public val Activity.cl_home_house: BLConstraintLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.cl_home_house) as BLConstraintLayout? }

/**
 * The force cast of this runs before any lookup, so an Activity that does not implement
 * AndroidExtensionsBase fails here with ClassCastException instead of returning null. The same
 * holds for every Activity and Fragment getter in this file.
 */
public val Activity.iv_house_image: RoundedImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_house_image) as RoundedImageView? }

public val Activity.space: Space?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.space) as Space? }

public val Activity.tvLabelSubdistrict: BltTextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvLabelSubdistrict) as BltTextView? }

public val Activity.tv_house_desc: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_house_desc) as TextView? }

public val Activity.tv_subway_desc: BltTextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_subway_desc) as BltTextView? }

public val Activity.tv_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_title) as MediumBoldTextView? }

public val Activity.tx_video_player: TXCloudVideoView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tx_video_player) as TXCloudVideoView? }

/**
 * The Fragment getters repeat the Activity ones with the same ids and types, and both the receiver
 * cast and the result cast behave the same way.
 */
public val Fragment.barrier: Barrier?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.barrier) as Barrier? }

public val Fragment.cl_home_house: BLConstraintLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.cl_home_house) as BLConstraintLayout? }

public val Fragment.iv_house_image: RoundedImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_house_image) as RoundedImageView? }

public val Fragment.space: Space?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.space) as Space? }

/**
 * The id field is referenced by name, so renaming it in the layout without updating
 * R.id.tvLabelSubdistrict here breaks compilation.
 */
public val Fragment.tvLabelSubdistrict: BltTextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvLabelSubdistrict) as BltTextView? }

public val Fragment.tv_house_desc: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_house_desc) as TextView? }

public val Fragment.tv_subway_desc: BltTextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_subway_desc) as BltTextView? }

public val Fragment.tv_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_title) as MediumBoldTextView? }

public val Fragment.tx_video_player: TXCloudVideoView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tx_video_player) as TXCloudVideoView? }

/**
 * Because the receiver is already AndroidExtensionsBase, only the result cast remains. Any
 * implementer, not only an Activity or Fragment, can reach the views without a receiver cast.
 */
public val AndroidExtensionsBase.barrier: Barrier?
    get() = e(this, R.id.barrier) as Barrier?

public val AndroidExtensionsBase.cl_home_house: BLConstraintLayout?
    get() = e(this, R.id.cl_home_house) as BLConstraintLayout?

public val AndroidExtensionsBase.iv_house_image: RoundedImageView?
    get() = e(this, R.id.iv_house_image) as RoundedImageView?

public val AndroidExtensionsBase.space: Space?
    get() = e(this, R.id.space) as Space?

public val AndroidExtensionsBase.tvLabelSubdistrict: BltTextView?
    get() = e(this, R.id.tvLabelSubdistrict) as BltTextView?

public val AndroidExtensionsBase.tv_house_desc: TextView?
    get() = e(this, R.id.tv_house_desc) as TextView?

public val AndroidExtensionsBase.tv_subway_desc: BltTextView?
    get() = e(this, R.id.tv_subway_desc) as BltTextView?

public val AndroidExtensionsBase.tv_title: MediumBoldTextView?
    get() = e(this, R.id.tv_title) as MediumBoldTextView?

public val AndroidExtensionsBase.tx_video_player: TXCloudVideoView?
    get() = e(this, R.id.tx_video_player) as TXCloudVideoView?

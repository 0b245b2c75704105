/*
 * Binds the widgets of the recommended-house list item as typed properties on Activity, Fragment
 * and AndroidExtensionsBase: its layout barrier, like icon, count text and container, the house
 * image, avatar and name, and a TXCloudVideoView. Ids come from the house module's R rather than
 * the mine module's. Every getter passes its receiver and id to e and casts the result. Nothing is
 * kept between reads, so each access calls e again.
 */
package kotlinx.android.synthetic.main.recycle_item_recommend_house_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Activity forms cast the receiver to AndroidExtensionsBase first. An Activity that does not
 * implement it throws ClassCastException on any read, before e is reached.
 */
val Activity.barrier: Barrier
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.barrier) as Barrier
val Fragment.barrier: Barrier
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.barrier) as Barrier
val Activity.iconLike: IconFontView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.iconLike) as IconFontView
val Fragment.iconLike: IconFontView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.iconLike) as IconFontView
/**
 * Typed as plain ImageView, so any ImageView subclass placed under iv_house_image passes the cast.
 */
val Activity.iv_house_image: ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.iv_house_image) as ImageView
val Fragment.iv_house_image: ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.iv_house_image) as ImageView
/**
 * Needs the view under iv_toker_avatar to be a CircleImageView; a plain ImageView there would
 * throw ClassCastException on read.
 */
val Activity.iv_toker_avatar: CircleImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.iv_toker_avatar) as CircleImageView
val Fragment.iv_toker_avatar: CircleImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.iv_toker_avatar) as CircleImageView
val Activity.llLike: LinearLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.llLike) as LinearLayout
val Fragment.llLike: LinearLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.llLike) as LinearLayout
val Activity.tvLike: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tvLike) as TextView
val Fragment.tvLike: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tvLike) as TextView
val Activity.tv_toker_name: MediumBoldTextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tv_toker_name) as MediumBoldTextView
val Fragment.tv_toker_name: MediumBoldTextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tv_toker_name) as MediumBoldTextView
val Activity.tx_video_player: TXCloudVideoView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tx_video_player) as TXCloudVideoView
val Fragment.tx_video_player: TXCloudVideoView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tx_video_player) as TXCloudVideoView
/**
 * Forms on AndroidExtensionsBase need no receiver cast. Only a null from e, or a widget of another
 * class under the id, makes the result cast throw.
 */
val AndroidExtensionsBase.barrier: Barrier
    get() = e(this, R.id.barrier) as Barrier
val AndroidExtensionsBase.iconLike: IconFontView
    get() = e(this, R.id.iconLike) as IconFontView
val AndroidExtensionsBase.iv_house_image: ImageView
    get() = e(this, R.id.iv_house_image) as ImageView
val AndroidExtensionsBase.iv_toker_avatar: CircleImageView
    get() = e(this, R.id.iv_toker_avatar) as CircleImageView
val AndroidExtensionsBase.llLike: LinearLayout
    get() = e(this, R.id.llLike) as LinearLayout
val AndroidExtensionsBase.tvLike: TextView
    get() = e(this, R.id.tvLike) as TextView
val AndroidExtensionsBase.tv_toker_name: MediumBoldTextView
    get() = e(this, R.id.tv_toker_name) as MediumBoldTextView
/**
 * Declared as TXCloudVideoView, so the layout must hold that class or a subclass under
 * tx_video_player for the cast to succeed.
 */
val AndroidExtensionsBase.tx_video_player: TXCloudVideoView
    get() = e(this, R.id.tx_video_player) as TXCloudVideoView

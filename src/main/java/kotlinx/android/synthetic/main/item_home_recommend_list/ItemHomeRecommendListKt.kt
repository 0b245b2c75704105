/*
 * Extension properties for thirteen views of the item_home_recommend_list layout, each readable
 * from an Activity, a Fragment or an AndroidExtensionsBase, with ids taken from the house module's
 * R. The Activity and Fragment getters cast their receiver to AndroidExtensionsBase, pass it and
 * the id to its e, and cast the answer to the declared class. The AndroidExtensionsBase getters at
 * the end do the same without the receiver cast.
 */
package kotlinx.android.synthetic.main.item_home_recommend_list

import android.app.Activity
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

inline val Activity.tv_sub_house_price: TextView
    get() {
        // The Activity is cast, not checked, so an Activity outside AndroidExtensionsBase compiles
        // fine but fails with ClassCastException the moment this property is read.
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_sub_house_price) as TextView)
    }

inline val Fragment.tv_sub_house_price: TextView
    get() {
        // The cast applies to this, so the Fragment itself, not its host Activity, must implement
        // AndroidExtensionsBase.
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_sub_house_price) as TextView)
    }

inline val Activity.tv_subway_desc: BltTextView
    get() {
        // The result is cast to BltTextView, so the layout must declare tv_subway_desc with that
        // class or a subclass; any other view class there throws on access.
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_subway_desc) as BltTextView)
    }

inline val Fragment.tv_subway_desc: BltTextView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_subway_desc) as BltTextView)
    }

inline val Activity.tv_title: MediumBoldTextView
    get() {
        // If the layout switches tv_title to another class, this cast and its Fragment and
        // AndroidExtensionsBase twins all need the same change, since each casts on its own.
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_title) as MediumBoldTextView)
    }

inline val Fragment.tv_title: MediumBoldTextView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_title) as MediumBoldTextView)
    }

inline val Activity.tx_video_player: TXCloudVideoView
    get() {
        // TXCloudVideoView comes from the com.tencent.rtmp package, so this file compiles only
        // when that library is a dependency of the module.
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tx_video_player) as TXCloudVideoView)
    }

inline val Fragment.tx_video_player: TXCloudVideoView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tx_video_player) as TXCloudVideoView)
    }

inline val Activity.barrier: Barrier
    get() {
        // Barrier is a ConstraintLayout helper and itself a View, so the same id lookup and cast
        // apply to it as to visible views.
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.barrier) as Barrier)
    }

inline val Fragment.barrier: Barrier
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.barrier) as Barrier)
    }

inline val Activity.cl_home_house: ConstraintLayout
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.cl_home_house) as ConstraintLayout)
    }

inline val Fragment.cl_home_house: ConstraintLayout
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.cl_home_house) as ConstraintLayout)
    }

inline val Activity.iv_house_image: ImageView
    get() {
        // All three image getters cast only to ImageView, so any ImageView subclass placed in the
        // layout under these ids passes the cast.
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.iv_house_image) as ImageView)
    }

inline val Fragment.iv_house_image: ImageView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.iv_house_image) as ImageView)
    }

inline val Activity.iv_red_pack: ImageView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.iv_red_pack) as ImageView)
    }

inline val Fragment.iv_red_pack: ImageView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.iv_red_pack) as ImageView)
    }

inline val Activity.iv_vedio: ImageView
    get() {
        // The id is used exactly as spelled in R. Renaming it in the layout alone removes
        // R.id.iv_vedio and breaks compilation of all three iv_vedio getters.
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.iv_vedio) as ImageView)
    }

inline val Fragment.iv_vedio: ImageView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.iv_vedio) as ImageView)
    }

inline val Activity.space: Space
    get() {
        // The cast targets android.widget.Space, so a layout that uses a Space class from another
        // package under this id fails the cast.
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.space) as Space)
    }

inline val Fragment.space: Space
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.space) as Space)
    }

inline val Activity.tv_house_desc: TextView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_house_desc) as TextView)
    }

inline val Fragment.tv_house_desc: TextView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_house_desc) as TextView)
    }

inline val Activity.tv_house_price: MediumBoldTextView
    get() {
        // tv_house_price is typed MediumBoldTextView, while tv_sub_house_price and tv_rmb_unit are
        // plain TextView. Keep each type in step with its element in the layout.
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_house_price) as MediumBoldTextView)
    }

inline val Fragment.tv_house_price: MediumBoldTextView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_house_price) as MediumBoldTextView)
    }

inline val Activity.tv_rmb_unit: TextView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_rmb_unit) as TextView)
    }

inline val Fragment.tv_rmb_unit: TextView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.tv_rmb_unit) as TextView)
    }

/**
 * Only the result cast can fail here. A wrong view class throws ClassCastException, and a null
 * result throws because every declared type is non-null.
 */
inline val AndroidExtensionsBase.tv_rmb_unit: TextView
    get() = this.e(this, R.id.tv_rmb_unit) as TextView

inline val AndroidExtensionsBase.tv_sub_house_price: TextView
    get() = this.e(this, R.id.tv_sub_house_price) as TextView

inline val AndroidExtensionsBase.tv_subway_desc: BltTextView
    get() = this.e(this, R.id.tv_subway_desc) as BltTextView

inline val AndroidExtensionsBase.tv_title: MediumBoldTextView
    get() = this.e(this, R.id.tv_title) as MediumBoldTextView

/**
 * Any class implementing AndroidExtensionsBase can read these properties, not only Activities and
 * Fragments.
 */
inline val AndroidExtensionsBase.tx_video_player: TXCloudVideoView
    get() = this.e(this, R.id.tx_video_player) as TXCloudVideoView

inline val AndroidExtensionsBase.barrier: Barrier
    get() = this.e(this, R.id.barrier) as Barrier

inline val AndroidExtensionsBase.cl_home_house: ConstraintLayout
    get() = this.e(this, R.id.cl_home_house) as ConstraintLayout

inline val AndroidExtensionsBase.iv_house_image: ImageView
    get() = this.e(this, R.id.iv_house_image) as ImageView

inline val AndroidExtensionsBase.iv_red_pack: ImageView
    get() = this.e(this, R.id.iv_red_pack) as ImageView

inline val AndroidExtensionsBase.iv_vedio: ImageView
    get() = this.e(this, R.id.iv_vedio) as ImageView

/**
 * Because these getters are inline, a changed id or type reaches callers only after they are
 * recompiled.
 */
inline val AndroidExtensionsBase.space: Space
    get() = this.e(this, R.id.space) as Space

inline val AndroidExtensionsBase.tv_house_desc: TextView
    get() = this.e(this, R.id.tv_house_desc) as TextView

inline val AndroidExtensionsBase.tv_house_price: MediumBoldTextView
    get() = this.e(this, R.id.tv_house_price) as MediumBoldTextView

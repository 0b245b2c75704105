/*
 * Exposes the views of one layout as nullable extension properties, one per view id, so callers
 * can read a view by name. Each of the 27 ids from the module's R class gets three properties of
 * the same view type: one on Activity, one on Fragment and one on AndroidExtensionsBase. The
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase, then call e on it
 * with the same object and the id. The AndroidExtensionsBase getters call e on themselves
 * directly. No state is kept in this file, and every read runs the getter again and returns
 * whatever e returns.
 */
package kotlinx.android.synthetic.main.find_mate_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

// Every view lookup goes through the owner's cached finder; the Activity and
// Fragment owners must implement AndroidExtensionsBase.

public inline val Activity.video_tag: ImageView?
    get() {
        // The as cast is checked when the code runs, not at build time, so an Activity that does
        // not implement AndroidExtensionsBase compiles fine and then throws ClassCastException on
        // the first read of any of these properties.
        val base = this as AndroidExtensionsBase
        // The same object is both the receiver of e and its first argument. For example,
        // activity.video_tag becomes (activity as AndroidExtensionsBase).e<ImageView>(activity,
        // R.id.video_tag).
        return base.e<ImageView>(base, R.id.video_tag)
    }

/**
 * Because the getter is inline, its body is copied into each use site. An edit here reaches
 * callers only after they are rebuilt.
 */
public inline val Activity.iv_find_house: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.iv_find_house)
    }

/**
 * Uses the same R.id.video_tag as the Activity property above, so one id is resolved against
 * whichever owner the caller holds.
 */
public inline val Fragment.video_tag: ImageView?
    get() {
        // A Fragment that does not implement AndroidExtensionsBase fails here with
        // ClassCastException, just as an Activity does.
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.video_tag)
    }

public inline val Fragment.iv_find_house: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.iv_find_house)
    }

/**
 * This getter and the Fragment one below must keep the same id and the same view type as the
 * AndroidExtensionsBase property of the same name further down.
 */
public inline val Activity.iv_roommate_req: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.iv_roommate_req)
    }

public inline val Fragment.iv_roommate_req: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.iv_roommate_req)
    }

/**
 * Declared as plain View, so callers get only View members such as setVisibility. Narrowing it
 * means changing both the type argument and the property type.
 */
public inline val Activity.labels_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<View>(base, R.id.labels_divider)
    }

public inline val Fragment.labels_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<View>(base, R.id.labels_divider)
    }

/**
 * In every getter here the type argument to e equals the declared property type. If the layout
 * swaps this view for another container class, update both together in all three properties for
 * this id.
 */
public inline val Activity.photo_container: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.photo_container)
    }

public inline val Fragment.photo_container: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.photo_container)
    }

public inline val Activity.topic_tip_ll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.topic_tip_ll)
    }

public inline val Fragment.topic_tip_ll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.topic_tip_ll)
    }

/**
 * The result is nullable, so callers need a safe call or a null check, for example tvAddress?.text
 * = value, before using the view.
 */
public inline val Activity.tvAddress: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvAddress)
    }

public inline val Fragment.tvAddress: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvAddress)
    }

public inline val Activity.tvAuth: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvAuth)
    }

public inline val Fragment.tvAuth: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvAuth)
    }

public inline val Activity.tvContent: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvContent)
    }

public inline val Fragment.tvContent: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvContent)
    }

/**
 * Properties appear in no meaningful order. The Activity and Fragment tvName getters are split by
 * dividerView, so search by name rather than by position when editing an id.
 */
public inline val Activity.tvName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvName)
    }

public inline val Activity.dividerView: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<View>(base, R.id.dividerView)
    }

public inline val Fragment.tvName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvName)
    }

public inline val Fragment.dividerView: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<View>(base, R.id.dividerView)
    }

public inline val Activity.tvPrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvPrice)
    }

public inline val Activity.flTags: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.flTags)
    }

public inline val Fragment.tvPrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvPrice)
    }

public inline val Fragment.flTags: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.flTags)
    }

public inline val Activity.tvProfession: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvProfession)
    }

/**
 * Typed as SimpleDraweeView from the Fresco library, so callers can call its image methods such as
 * setImageURI without casting.
 */
public inline val Activity.img1: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.img1)
    }

public inline val Fragment.tvProfession: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvProfession)
    }

public inline val Fragment.img1: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.img1)
    }

public inline val Activity.tvTime: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvTime)
    }

/**
 * img2 follows the same pattern as img1 and keeps its own id, so the three image slots can be
 * filled separately.
 */
public inline val Activity.img2: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.img2)
    }

public inline val Fragment.tvTime: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvTime)
    }

public inline val Fragment.img2: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.img2)
    }

public inline val Activity.tvType: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvType)
    }

public inline val Activity.img3: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.img3)
    }

public inline val Fragment.tvType: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvType)
    }

public inline val Fragment.img3: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.img3)
    }

/**
 * tv_bed and iv_bed are separate ids of different types. Using one name in place of the other
 * returns a different view.
 */
public inline val Activity.tv_bed: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_bed)
    }

public inline val Activity.ivAuth: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivAuth)
    }

public inline val Fragment.tv_bed: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_bed)
    }

public inline val Fragment.ivAuth: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivAuth)
    }

public inline val Activity.tv_checkin_date: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_checkin_date)
    }

/**
 * ivGender is an ImageView while ivHeader below is a SimpleDraweeView. Go by the declared type,
 * not the prefix, when calling view methods.
 */
public inline val Activity.ivGender: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivGender)
    }

public inline val Fragment.tv_checkin_date: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_checkin_date)
    }

public inline val Fragment.ivGender: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivGender)
    }

public inline val Activity.tv_house_distance: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_house_distance)
    }

/**
 * ivHeader is one of four SimpleDraweeView properties here, together with img1, img2 and img3.
 */
public inline val Activity.ivHeader: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.ivHeader)
    }

public inline val Fragment.tv_house_distance: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_house_distance)
    }

public inline val Fragment.ivHeader: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.ivHeader)
    }

/**
 * tv_roommate_req and iv_roommate_req share a stem but are distinct ids with distinct types.
 */
public inline val Activity.tv_roommate_req: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_roommate_req)
    }

public inline val Activity.iv_bed: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.iv_bed)
    }

public inline val Fragment.tv_roommate_req: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_roommate_req)
    }

public inline val Fragment.iv_bed: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.iv_bed)
    }

/**
 * Needs no cast because the receiver already has the AndroidExtensionsBase type. Any implementer,
 * not only an Activity or Fragment, can read views through these properties, passing itself as the
 * first argument to e.
 */
public inline val AndroidExtensionsBase.iv_bed: ImageView? get() =
        e<ImageView>(this, R.id.iv_bed)

/**
 * Returns the same lookup as Activity.video_tag and Fragment.video_tag, minus the cast, since
 * those getters reduce to this call on the cast receiver.
 */
public inline val AndroidExtensionsBase.video_tag: ImageView? get() =
        e<ImageView>(this, R.id.video_tag)

public inline val AndroidExtensionsBase.iv_find_house: ImageView? get() =
        e<ImageView>(this, R.id.iv_find_house)

public inline val AndroidExtensionsBase.iv_roommate_req: ImageView? get() =
        e<ImageView>(this, R.id.iv_roommate_req)

public inline val AndroidExtensionsBase.labels_divider: View? get() =
        e<View>(this, R.id.labels_divider)

/**
 * Keeps LinearLayout as in the Activity and Fragment photo_container getters. A type changed in
 * only one place would make the three properties disagree.
 */
public inline val AndroidExtensionsBase.photo_container: LinearLayout? get() =
        e<LinearLayout>(this, R.id.photo_container)

public inline val AndroidExtensionsBase.topic_tip_ll: LinearLayout? get() =
        e<LinearLayout>(this, R.id.topic_tip_ll)

public inline val AndroidExtensionsBase.tvAddress: TextView? get() =
        e<TextView>(this, R.id.tvAddress)

public inline val AndroidExtensionsBase.tvAuth: TextView? get() =
        e<TextView>(this, R.id.tvAuth)

public inline val AndroidExtensionsBase.tvContent: TextView? get() =
        e<TextView>(this, R.id.tvContent)

public inline val AndroidExtensionsBase.tvName: TextView? get() =
        e<TextView>(this, R.id.tvName)

public inline val AndroidExtensionsBase.dividerView: View? get() =
        e<View>(this, R.id.dividerView)

public inline val AndroidExtensionsBase.tvPrice: TextView? get() =
        e<TextView>(this, R.id.tvPrice)

/**
 * Declared as LinearLayout, matching the other two flTags properties, whatever the name suggests.
 */
public inline val AndroidExtensionsBase.flTags: LinearLayout? get() =
        e<LinearLayout>(this, R.id.flTags)

public inline val AndroidExtensionsBase.tvProfession: TextView? get() =
        e<TextView>(this, R.id.tvProfession)

public inline val AndroidExtensionsBase.img1: SimpleDraweeView? get() =
        e<SimpleDraweeView>(this, R.id.img1)

public inline val AndroidExtensionsBase.tvTime: TextView? get() =
        e<TextView>(this, R.id.tvTime)

public inline val AndroidExtensionsBase.img2: SimpleDraweeView? get() =
        e<SimpleDraweeView>(this, R.id.img2)

public inline val AndroidExtensionsBase.tvType: TextView? get() =
        e<TextView>(this, R.id.tvType)

public inline val AndroidExtensionsBase.img3: SimpleDraweeView? get() =
        e<SimpleDraweeView>(this, R.id.img3)

public inline val AndroidExtensionsBase.tv_bed: TextView? get() =
        e<TextView>(this, R.id.tv_bed)

public inline val AndroidExtensionsBase.ivAuth: ImageView? get() =
        e<ImageView>(this, R.id.ivAuth)

/**
 * ivGender comes before tv_checkin_date here but after it in the earlier groups. The order has no
 * effect on lookups.
 */
public inline val AndroidExtensionsBase.ivGender: ImageView? get() =
        e<ImageView>(this, R.id.ivGender)

public inline val AndroidExtensionsBase.tv_checkin_date: TextView? get() =
        e<TextView>(this, R.id.tv_checkin_date)

public inline val AndroidExtensionsBase.tv_house_distance: TextView? get() =
        e<TextView>(this, R.id.tv_house_distance)

public inline val AndroidExtensionsBase.ivHeader: SimpleDraweeView? get() =
        e<SimpleDraweeView>(this, R.id.ivHeader)

/**
 * Last of the 27 ids. Adding a view to the layout calls for three new properties, Activity,
 * Fragment and AndroidExtensionsBase, each with the same id and type, to keep every owner able to
 * read it.
 */
public inline val AndroidExtensionsBase.tv_roommate_req: TextView? get() =
        e<TextView>(this, R.id.tv_roommate_req)

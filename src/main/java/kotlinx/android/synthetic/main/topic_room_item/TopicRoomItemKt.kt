/*
 * Resolves twelve ids of the findmate module's topic_room_item layout for Activity, Fragment and
 * AndroidExtensionsBase receivers. Every property passes its R.id to findViewByIdCached, with the
 * AndroidExtensionsBase holder as the first argument. The Activity and Fragment forms first cast
 * the receiver, which throws ClassCastException if it does not implement that interface. Each id
 * has one Activity, one Fragment and one AndroidExtensionsBase getter, all declaring the same view
 * type, so the three forms stay interchangeable.
 */
package kotlinx.android.synthetic.main.topic_room_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

/**
 * The sex text and the ivTopicRoomSex image use different ids, tv_topic_room_sex and
 * iv_topic_room_sex, so changing one property's view leaves the other alone.
 */
public val Activity.tvTopicRoomSex: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<TextView>(base, R.id.tv_topic_room_sex)
    }

public val Fragment.tvTopicRoomSex: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<TextView>(base, R.id.tv_topic_room_sex)
    }

/**
 * The Activity form and the Fragment form below resolve the same id; only the receiver decides
 * which holder is passed to findViewByIdCached.
 */
public val Activity.tvTopicRoomTitle: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<TextView>(base, R.id.tv_topic_room_title)
    }

public val Fragment.tvTopicRoomTitle: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<TextView>(base, R.id.tv_topic_room_title)
    }

/**
 * tvTopicRoomType and ivTopicRoomType pair a TextView with an ImageView under the separate ids
 * tv_topic_room_type and iv_topic_room_type.
 */
public val Activity.tvTopicRoomType: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<TextView>(base, R.id.tv_topic_room_type)
    }

public val Fragment.tvTopicRoomType: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<TextView>(base, R.id.tv_topic_room_type)
    }

/**
 * divider is typed only as View, so callers get View members such as visibility and must cast for
 * anything more specific.
 */
public val Activity.divider: View
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<View>(base, R.id.divider)
    }

public val Fragment.divider: View
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<View>(base, R.id.divider)
    }

/**
 * ivCheckRoomDetail is an ImageView under iv_check_room_detail, and no other property here uses
 * that id.
 */
public val Activity.ivCheckRoomDetail: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_check_room_detail)
    }

public val Fragment.ivCheckRoomDetail: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_check_room_detail)
    }

/**
 * The check-in date has both an ImageView, iv_topic_room_checkin_date, and a TextView,
 * tv_topic_room_checkin_date, each reached through its own property.
 */
public val Activity.ivTopicRoomCheckinDate: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_topic_room_checkin_date)
    }

public val Fragment.ivTopicRoomCheckinDate: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_topic_room_checkin_date)
    }

/**
 * ivTopicRoomImg is the only SimpleDraweeView here, while every other image is an ImageView.
 * Drawee-specific members are therefore reachable without a cast only through this property.
 */
public val Activity.ivTopicRoomImg: SimpleDraweeView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<SimpleDraweeView>(base, R.id.iv_topic_room_img)
    }

public val Fragment.ivTopicRoomImg: SimpleDraweeView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<SimpleDraweeView>(base, R.id.iv_topic_room_img)
    }

public val Activity.ivTopicRoomSex: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_topic_room_sex)
    }

public val Fragment.ivTopicRoomSex: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_topic_room_sex)
    }

public val Activity.ivTopicRoomType: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_topic_room_type)
    }

public val Fragment.ivTopicRoomType: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_topic_room_type)
    }

/**
 * topicRoomContent is the one RelativeLayout among these properties.
 */
public val Activity.topicRoomContent: RelativeLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<RelativeLayout>(base, R.id.topic_room_content)
    }

public val Fragment.topicRoomContent: RelativeLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<RelativeLayout>(base, R.id.topic_room_content)
    }

public val Activity.tvTopicRoomCheckinDate: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<TextView>(base, R.id.tv_topic_room_checkin_date)
    }

public val Fragment.tvTopicRoomCheckinDate: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<TextView>(base, R.id.tv_topic_room_checkin_date)
    }

/**
 * tvTopicRoomRent comes first in the AndroidExtensionsBase block below, but that order has no
 * effect because each getter stands alone.
 */
public val Activity.tvTopicRoomRent: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<TextView>(base, R.id.tv_topic_room_rent)
    }

public val Fragment.tvTopicRoomRent: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<TextView>(base, R.id.tv_topic_room_rent)
    }

/**
 * Can be called on any AndroidExtensionsBase, such as a holder that is neither an Activity nor a
 * Fragment, without the cast the two forms above perform.
 */
public val AndroidExtensionsBase.tvTopicRoomRent: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_topic_room_rent)

public val AndroidExtensionsBase.tvTopicRoomSex: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_topic_room_sex)

public val AndroidExtensionsBase.tvTopicRoomTitle: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_topic_room_title)

public val AndroidExtensionsBase.tvTopicRoomType: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_topic_room_type)

/**
 * Keeps the plain View type of the Activity and Fragment divider getters and resolves R.id.divider
 * from the findmate module's R class.
 */
public val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached<View>(this, R.id.divider)

public val AndroidExtensionsBase.ivCheckRoomDetail: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_check_room_detail)

public val AndroidExtensionsBase.ivTopicRoomCheckinDate: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_topic_room_checkin_date)

/**
 * Keeps SimpleDraweeView as its type, matching the Activity and Fragment forms of ivTopicRoomImg.
 */
public val AndroidExtensionsBase.ivTopicRoomImg: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.iv_topic_room_img)

public val AndroidExtensionsBase.ivTopicRoomSex: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_topic_room_sex)

public val AndroidExtensionsBase.ivTopicRoomType: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_topic_room_type)

public val AndroidExtensionsBase.topicRoomContent: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.topic_room_content)

/**
 * Completes the set of twelve AndroidExtensionsBase getters, one for each id that the Activity and
 * Fragment forms use.
 */
public val AndroidExtensionsBase.tvTopicRoomCheckinDate: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_topic_room_checkin_date)

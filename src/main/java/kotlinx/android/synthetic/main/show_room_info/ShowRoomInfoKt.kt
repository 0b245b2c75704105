/*
 * Declares nullable, typed getters for views on the room-info screen, keyed by ids from the
 * findmatemodule R class. Each id has three receivers. Activity and Fragment cast themselves to
 * AndroidExtensionsBase and pass that same object to e, while AndroidExtensionsBase calls e
 * directly. Every getter casts e's result with a nullable `as`, so a null comes back as null, but
 * a non-null view of another class throws ClassCastException. Nothing is stored here, so each
 * property read calls e again.
 */
package kotlinx.android.synthetic.main.show_room_info

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// whose view cache resolves every lookup below.

internal val AndroidExtensionsBase.tvTotal: TextView?
    get() = e(this, R.id.tvTotal) as TextView?

internal val Activity.tvRoomDesc: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_room_desc) as TextView? }

/**
 * The cast throws ClassCastException unless the fragment implements AndroidExtensionsBase; the
 * cast object is both receiver and first argument of e.
 */
internal val Fragment.tvRoomDesc: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_room_desc) as TextView? }

/**
 * Only the result is cast here; the receiver already has the needed type.
 */
internal val AndroidExtensionsBase.tvRoomDesc: TextView?
    get() = e(this, R.id.tv_room_desc) as TextView?

internal val Activity.tvTopicRoomCheckinDate: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_topic_room_checkin_date) as TextView? }

/**
 * Same cast rule as the Fragment tvRoomDesc getter, for the check-in date text.
 */
internal val Fragment.tvTopicRoomCheckinDate: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_topic_room_checkin_date) as TextView? }

/**
 * A null from e yields null here rather than an exception.
 */
internal val AndroidExtensionsBase.tvTopicRoomCheckinDate: TextView?
    get() = e(this, R.id.tv_topic_room_checkin_date) as TextView?

internal val Activity.tvTopicRoomRent: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_topic_room_rent) as TextView? }

/**
 * The cast to AndroidExtensionsBase fails before any lookup runs if the fragment lacks that
 * interface.
 */
internal val Fragment.tvTopicRoomRent: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_topic_room_rent) as TextView? }

/**
 * Returns null when e finds nothing for tv_topic_room_rent.
 */
internal val AndroidExtensionsBase.tvTopicRoomRent: TextView?
    get() = e(this, R.id.tv_topic_room_rent) as TextView?

internal val Activity.tvTopicRoomSex: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_topic_room_sex) as TextView? }

/**
 * The Fragment form differs from the Activity form only in its receiver type.
 */
internal val Fragment.tvTopicRoomSex: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_topic_room_sex) as TextView? }

/**
 * A non-TextView result for tv_topic_room_sex throws at the `as TextView?` cast.
 */
internal val AndroidExtensionsBase.tvTopicRoomSex: TextView?
    get() = e(this, R.id.tv_topic_room_sex) as TextView?

internal val Activity.tvTopicRoomTitle: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_topic_room_title) as TextView? }

/**
 * The fragment itself is passed as the first argument of e after the cast.
 */
internal val Fragment.tvTopicRoomTitle: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_topic_room_title) as TextView? }

/**
 * Each read calls e again, so callers that need the view often may keep their own reference.
 */
internal val AndroidExtensionsBase.tvTopicRoomTitle: TextView?
    get() = e(this, R.id.tv_topic_room_title) as TextView?

internal val Activity.tvTopicRoomType: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_topic_room_type) as TextView? }

/**
 * Follows the same two-step cast as the other Fragment getters.
 */
internal val Fragment.tvTopicRoomType: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_topic_room_type) as TextView? }

/**
 * The result is typed TextView?, so callers must handle null.
 */
internal val AndroidExtensionsBase.tvTopicRoomType: TextView?
    get() = e(this, R.id.tv_topic_room_type) as TextView?

internal val Activity.ivTopicRoomCheckinDate: ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_topic_room_checkin_date) as ImageView? }

/**
 * Casts to ImageView? rather than TextView?, matching the icon beside the check-in date text.
 */
internal val Fragment.ivTopicRoomCheckinDate: ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_topic_room_checkin_date) as ImageView? }

/**
 * A view of another class under this id throws at the ImageView? cast.
 */
internal val AndroidExtensionsBase.ivTopicRoomCheckinDate: ImageView?
    get() = e(this, R.id.iv_topic_room_checkin_date) as ImageView?

internal val Activity.ivTopicRoomSex: ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_topic_room_sex) as ImageView? }

/**
 * Same receiver cast as the text getters, so a non-implementing fragment throws here too.
 */
internal val Fragment.ivTopicRoomSex: ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_topic_room_sex) as ImageView? }

/**
 * Returns null if e returns null for iv_topic_room_sex.
 */
internal val AndroidExtensionsBase.ivTopicRoomSex: ImageView?
    get() = e(this, R.id.iv_topic_room_sex) as ImageView?

internal val Activity.ivTopicRoomType: ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_topic_room_type) as ImageView? }

/**
 * Pairs with tvTopicRoomType; both resolve separate ids.
 */
internal val Fragment.ivTopicRoomType: ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_topic_room_type) as ImageView? }

/**
 * The result is cast to ImageView?, so a TextView under this id would throw.
 */
internal val AndroidExtensionsBase.ivTopicRoomType: ImageView?
    get() = e(this, R.id.iv_topic_room_type) as ImageView?

internal val Activity.pagerContainer: FrameLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.pager_container) as FrameLayout? }

/**
 * Casts to FrameLayout?; any other container class under pager_container throws.
 */
internal val Fragment.pagerContainer: FrameLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.pager_container) as FrameLayout? }

/**
 * Passes this as the first argument of e without any receiver cast.
 */
internal val AndroidExtensionsBase.pagerContainer: FrameLayout?
    get() = e(this, R.id.pager_container) as FrameLayout?

internal val Activity.roomTagsLl: LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.room_tags_ll) as LinearLayout? }

/**
 * The result must be a LinearLayout or null for the cast to succeed.
 */
internal val Fragment.roomTagsLl: LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.room_tags_ll) as LinearLayout? }

/**
 * A null from e propagates as null to callers.
 */
internal val AndroidExtensionsBase.roomTagsLl: LinearLayout?
    get() = e(this, R.id.room_tags_ll) as LinearLayout?

internal val Activity.topicPager: ViewPager?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.topicPager) as ViewPager? }

/**
 * Casts to the androidx ViewPager, so a view of another pager class under this id throws.
 */
internal val Fragment.topicPager: ViewPager?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.topicPager) as ViewPager? }

/**
 * The id is topicPager, written in the same camelCase as the property name.
 */
internal val AndroidExtensionsBase.topicPager: ViewPager?
    get() = e(this, R.id.topicPager) as ViewPager?

internal val Activity.topicRoomContent: RelativeLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.topic_room_content) as RelativeLayout? }

/**
 * The fragment must implement AndroidExtensionsBase, or the cast throws before e is called.
 */
internal val Fragment.topicRoomContent: RelativeLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.topic_room_content) as RelativeLayout? }

/**
 * Casts to RelativeLayout?; null passes through unchanged.
 */
internal val AndroidExtensionsBase.topicRoomContent: RelativeLayout?
    get() = e(this, R.id.topic_room_content) as RelativeLayout?

internal val Activity.tvCurrent: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvCurrent) as TextView? }

/**
 * Resolves tvCurrent through the fragment cast; paired with tvTotal.
 */
internal val Fragment.tvCurrent: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvCurrent) as TextView? }

/**
 * Calls e directly with tvCurrent and returns null when nothing is found.
 */
internal val AndroidExtensionsBase.tvCurrent: TextView?
    get() = e(this, R.id.tvCurrent) as TextView?

internal val Activity.tvTotal: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvTotal) as TextView? }

/**
 * Completes the three receivers for tvTotal; its AndroidExtensionsBase form is declared first in
 * the file.
 */
internal val Fragment.tvTotal: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvTotal) as TextView? }

/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed, nullable access to the views
 * of one layout, looked up by id. Each Activity or Fragment property casts its receiver to
 * AndroidExtensionsBase and reads the same-named AndroidExtensionsBase property. That property
 * passes the receiver and an R.id constant to e and casts the result to the declared view type.
 * Both host kinds therefore share one lookup per id, and the annotation names the class through
 * which Java code reaches these properties as static getters that take the receiver as their first
 * argument.
 */
@file:JvmName("ContentRepairDetailBaseInfoKt")

package kotlinx.android.synthetic.main.content_repair_detail_base_info

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast to AndroidExtensionsBase makes the call bind to that type's extension of the same name.
 * Without it this getter would resolve to itself and recurse until the stack overflows. An
 * Activity that does not implement AndroidExtensionsBase throws ClassCastException here rather
 * than returning null.
 */
public val Activity.locationView: TextView?
  get() = (this as AndroidExtensionsBase).locationView

/**
 * Uses the same delegation as locationView, so the getter can return null only if the
 * AndroidExtensionsBase getter for tv_photo_proof_title does.
 */
public val Activity.photoProofTitleView: TextView?
  get() = (this as AndroidExtensionsBase).photoProofTitleView

public val Activity.renterNameView: TextView?
  get() = (this as AndroidExtensionsBase).renterNameView

public val Activity.repairContentTitleView: TextView?
  get() = (this as AndroidExtensionsBase).repairContentTitleView

public val Activity.repairDetailView: TextView?
  get() = (this as AndroidExtensionsBase).repairDetailView

public val Activity.submitTimeView: TextView?
  get() = (this as AndroidExtensionsBase).submitTimeView

/**
 * The title and value views for submit time are separate ids, so hiding one leaves the other
 * visible.
 */
public val Activity.submitTimeTitleView: TextView?
  get() = (this as AndroidExtensionsBase).submitTimeTitleView

public val Activity.videoTitleView: TextView?
  get() = (this as AndroidExtensionsBase).videoTitleView

public val Activity.workOrderView: TextView?
  get() = (this as AndroidExtensionsBase).workOrderView

public val Activity.workOrderTitleView: TextView?
  get() = (this as AndroidExtensionsBase).workOrderTitleView

/**
 * A ConstraintLayout Group carries visibility for the views it references, so callers toggle
 * expect-time rows through this single handle.
 */
public val Activity.expectTimeGroup: Group?
  get() = (this as AndroidExtensionsBase).expectTimeGroup

public val Activity.photosGroup: Group?
  get() = (this as AndroidExtensionsBase).photosGroup

/**
 * The declared type here is PhotoGridView and not TextView, so the cast further down narrows to
 * that class and fails on any other view class.
 */
public val Activity.videoPhotoGrid: PhotoGridView?
  get() = (this as AndroidExtensionsBase).videoPhotoGrid

public val Activity.photoProofGrid: PhotoGridView?
  get() = (this as AndroidExtensionsBase).photoProofGrid

/**
 * The deal status getters each map to their own id, so the title, value and introduce text can be
 * read independently.
 */
public val Activity.dealStatusView: TextView?
  get() = (this as AndroidExtensionsBase).dealStatusView

public val Activity.dealStatusIntroView: TextView?
  get() = (this as AndroidExtensionsBase).dealStatusIntroView

public val Activity.dealStatusTitleView: TextView?
  get() = (this as AndroidExtensionsBase).dealStatusTitleView

public val Activity.expectSubmitTimeView: TextView?
  get() = (this as AndroidExtensionsBase).expectSubmitTimeView

public val Activity.expectTimeTitleView: TextView?
  get() = (this as AndroidExtensionsBase).expectTimeTitleView

/**
 * The divider properties are typed as plain View, so no narrowing cast follows them further down.
 */
public val Activity.dividerView1: View?
  get() = (this as AndroidExtensionsBase).dividerView1

public val Activity.dividerView2: View?
  get() = (this as AndroidExtensionsBase).dividerView2

public val Activity.dividerView3: View?
  get() = (this as AndroidExtensionsBase).dividerView3

public val Activity.dividerView4: View?
  get() = (this as AndroidExtensionsBase).dividerView4

public val Activity.dividerViewNew: View?
  get() = (this as AndroidExtensionsBase).dividerViewNew

/**
 * The Fragment properties mirror the Activity ones above, one for one, and delegate to the same
 * AndroidExtensionsBase getters. An id change below therefore affects both host kinds. A Fragment
 * that does not implement AndroidExtensionsBase throws ClassCastException in the same way.
 */
public val Fragment.locationView: TextView?
  get() = (this as AndroidExtensionsBase).locationView

public val Fragment.photoProofTitleView: TextView?
  get() = (this as AndroidExtensionsBase).photoProofTitleView

public val Fragment.renterNameView: TextView?
  get() = (this as AndroidExtensionsBase).renterNameView

public val Fragment.repairContentTitleView: TextView?
  get() = (this as AndroidExtensionsBase).repairContentTitleView

public val Fragment.repairDetailView: TextView?
  get() = (this as AndroidExtensionsBase).repairDetailView

public val Fragment.submitTimeView: TextView?
  get() = (this as AndroidExtensionsBase).submitTimeView

public val Fragment.submitTimeTitleView: TextView?
  get() = (this as AndroidExtensionsBase).submitTimeTitleView

public val Fragment.videoTitleView: TextView?
  get() = (this as AndroidExtensionsBase).videoTitleView

public val Fragment.workOrderView: TextView?
  get() = (this as AndroidExtensionsBase).workOrderView

public val Fragment.workOrderTitleView: TextView?
  get() = (this as AndroidExtensionsBase).workOrderTitleView

public val Fragment.expectTimeGroup: Group?
  get() = (this as AndroidExtensionsBase).expectTimeGroup

public val Fragment.photosGroup: Group?
  get() = (this as AndroidExtensionsBase).photosGroup

/**
 * Maps to photo_grid_view_video, while photoProofGrid maps to rv_photo_proof.
 */
public val Fragment.videoPhotoGrid: PhotoGridView?
  get() = (this as AndroidExtensionsBase).videoPhotoGrid

public val Fragment.photoProofGrid: PhotoGridView?
  get() = (this as AndroidExtensionsBase).photoProofGrid

public val Fragment.dealStatusView: TextView?
  get() = (this as AndroidExtensionsBase).dealStatusView

public val Fragment.dealStatusIntroView: TextView?
  get() = (this as AndroidExtensionsBase).dealStatusIntroView

public val Fragment.dealStatusTitleView: TextView?
  get() = (this as AndroidExtensionsBase).dealStatusTitleView

public val Fragment.expectSubmitTimeView: TextView?
  get() = (this as AndroidExtensionsBase).expectSubmitTimeView

/**
 * The expect-time title is also reachable here on its own, in addition to expectTimeGroup.
 */
public val Fragment.expectTimeTitleView: TextView?
  get() = (this as AndroidExtensionsBase).expectTimeTitleView

public val Fragment.dividerView1: View?
  get() = (this as AndroidExtensionsBase).dividerView1

public val Fragment.dividerView2: View?
  get() = (this as AndroidExtensionsBase).dividerView2

public val Fragment.dividerView3: View?
  get() = (this as AndroidExtensionsBase).dividerView3

public val Fragment.dividerView4: View?
  get() = (this as AndroidExtensionsBase).dividerView4

public val Fragment.dividerViewNew: View?
  get() = (this as AndroidExtensionsBase).dividerViewNew

/**
 * The result of e is cast with as TextView?. A null passes through as null, but a non-null view of
 * another class throws ClassCastException instead of yielding null. To change which id a property
 * reads, edit only these AndroidExtensionsBase getters; the Activity and Fragment getters above
 * need no edit.
 */
public val AndroidExtensionsBase.locationView: TextView?
  get() = e(this, R.id.tv_location) as TextView?

public val AndroidExtensionsBase.photoProofTitleView: TextView?
  get() = e(this, R.id.tv_photo_proof_title) as TextView?

public val AndroidExtensionsBase.renterNameView: TextView?
  get() = e(this, R.id.tv_renter_name) as TextView?

public val AndroidExtensionsBase.repairContentTitleView: TextView?
  get() = e(this, R.id.tv_repair_content_title) as TextView?

public val AndroidExtensionsBase.repairDetailView: TextView?
  get() = e(this, R.id.tv_repair_detail) as TextView?

public val AndroidExtensionsBase.submitTimeView: TextView?
  get() = e(this, R.id.tv_submit_time) as TextView?

public val AndroidExtensionsBase.submitTimeTitleView: TextView?
  get() = e(this, R.id.tv_submit_time_title) as TextView?

public val AndroidExtensionsBase.videoTitleView: TextView?
  get() = e(this, R.id.tv_video_title) as TextView?

public val AndroidExtensionsBase.workOrderView: TextView?
  get() = e(this, R.id.tv_work_order) as TextView?

public val AndroidExtensionsBase.workOrderTitleView: TextView?
  get() = e(this, R.id.tv_work_order_title) as TextView?

public val AndroidExtensionsBase.expectTimeGroup: Group?
  get() = e(this, R.id.group_expect_time) as Group?

public val AndroidExtensionsBase.photosGroup: Group?
  get() = e(this, R.id.group_photos) as Group?

public val AndroidExtensionsBase.videoPhotoGrid: PhotoGridView?
  get() = e(this, R.id.photo_grid_view_video) as PhotoGridView?

public val AndroidExtensionsBase.photoProofGrid: PhotoGridView?
  get() = e(this, R.id.rv_photo_proof) as PhotoGridView?

public val AndroidExtensionsBase.dealStatusView: TextView?
  get() = e(this, R.id.tv_deal_status) as TextView?

public val AndroidExtensionsBase.dealStatusIntroView: TextView?
  get() = e(this, R.id.tv_deal_status_introduce) as TextView?

public val AndroidExtensionsBase.dealStatusTitleView: TextView?
  get() = e(this, R.id.tv_deal_status_title) as TextView?

public val AndroidExtensionsBase.expectSubmitTimeView: TextView?
  get() = e(this, R.id.tv_expect_submit_time) as TextView?

public val AndroidExtensionsBase.expectTimeTitleView: TextView?
  get() = e(this, R.id.tv_expect_time_title) as TextView?

public val AndroidExtensionsBase.dividerView1: View?
  get() = e(this, R.id.view_divider1)

/**
 * The divider getters return e's result with no cast. The type check accepts this only because
 * that result is already typed as View or a subtype of it.
 */
public val AndroidExtensionsBase.dividerView2: View?
  get() = e(this, R.id.view_divider2)

/**
 * A divider missing from the layout yields whatever e returns for an unknown id, with no cast step
 * that could throw.
 */
public val AndroidExtensionsBase.dividerView3: View?
  get() = e(this, R.id.view_divider3)

/**
 * Follows the same numbered id scheme as view_divider1 through view_divider3.
 */
public val AndroidExtensionsBase.dividerView4: View?
  get() = e(this, R.id.view_divider4)

/**
 * view_divider_new stands outside the numbered divider ids but is read the same way. Each read
 * calls e again, because the shown code keeps no field of its own.
 */
public val AndroidExtensionsBase.dividerViewNew: View?
  get() = e(this, R.id.view_divider_new)

/*
 * Gives each view of the eval-detail screen a typed Kotlin extension property, so screen code can
 * write btn_submit instead of looking up an id by hand. Every id appears three times: on Activity,
 * on Fragment and on AndroidExtensionsBase. All three getters end in the same call,
 * findViewByIdCached, which gets the receiver and an id from the mine module's R class. The
 * Activity and Fragment forms first cast the receiver to AndroidExtensionsBase, so they work only
 * for hosts of that type. No property here stores anything of its own.
 */
package kotlinx.android.synthetic.main.activity_eval_detail

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.minemodule.R

/**
 * The cast uses as rather than as?, so reading this property from an activity that is not an
 * AndroidExtensionsBase throws ClassCastException instead of yielding null. The same holds for
 * every Activity form below.
 */
public val Activity.rb_household_facility: RatingBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RatingBar>(this, R.id.rb_household_facility)

/**
 * The Fragment form mirrors the Activity one. The fragment object itself, not its hosting
 * activity, is passed as the first argument to the helper.
 */
public val Fragment.rb_household_facility: RatingBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RatingBar>(this, R.id.rb_household_facility)

/**
 * This form needs no cast because the receiver already has the helper's type. Any other
 * AndroidExtensionsBase implementer reaches the same views through it.
 */
public val AndroidExtensionsBase.rb_household_facility: RatingBar
    get() = findViewByIdCached<RatingBar>(this, R.id.rb_household_facility)

/**
 * RatingBar here is the project's own component from componentmodule, not
 * android.widget.RatingBar, so callers get that class's methods without a cast.
 */
public val Activity.rb_landlord_service: RatingBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RatingBar>(this, R.id.rb_landlord_service)

public val Fragment.rb_landlord_service: RatingBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RatingBar>(this, R.id.rb_landlord_service)

/**
 * The id always comes from com.bradevik.elvalio.minemodule.R. If an id is removed from that class,
 * these getters stop compiling rather than failing at run time.
 */
public val AndroidExtensionsBase.rb_landlord_service: RatingBar
    get() = findViewByIdCached<RatingBar>(this, R.id.rb_landlord_service)

/**
 * The declared type is ImageView, so callers see only ImageView members for this view unless they
 * cast it themselves.
 */
public val Activity.sdv_head: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.sdv_head)

public val Fragment.sdv_head: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.sdv_head)

public val AndroidExtensionsBase.sdv_head: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.sdv_head)

public val Activity.sdv_head_landlord: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.sdv_head_landlord)

public val Fragment.sdv_head_landlord: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.sdv_head_landlord)

public val AndroidExtensionsBase.sdv_head_landlord: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.sdv_head_landlord)

/**
 * Extension properties cannot have a backing field, so each read of tvContent calls
 * findViewByIdCached again. Keeping the result in a local variable avoids repeated calls in one
 * method.
 */
public val Activity.tvContent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvContent)

public val Fragment.tvContent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvContent)

public val AndroidExtensionsBase.tvContent: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvContent)

/**
 * This property is typed plain View, so only View members such as visibility or background are
 * reachable without a cast.
 */
public val Activity.tvContentLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.tvContentLine)

public val Fragment.tvContentLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.tvContentLine)

public val AndroidExtensionsBase.tvContentLine: View
    get() = findViewByIdCached<View>(this, R.id.tvContentLine)

public val Activity.tvContent_landlord: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvContent_landlord)

public val Fragment.tvContent_landlord: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvContent_landlord)

public val AndroidExtensionsBase.tvContent_landlord: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvContent_landlord)

/**
 * The house and landlord groups use separate ids, so changing one text view never touches its
 * counterpart.
 */
public val Activity.tvHouseEvalInfo: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvHouseEvalInfo)

public val Fragment.tvHouseEvalInfo: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvHouseEvalInfo)

public val AndroidExtensionsBase.tvHouseEvalInfo: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvHouseEvalInfo)

public val Activity.tvLandlordEvalInfo: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvLandlordEvalInfo)

public val Fragment.tvLandlordEvalInfo: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvLandlordEvalInfo)

public val AndroidExtensionsBase.tvLandlordEvalInfo: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvLandlordEvalInfo)

public val Activity.tvTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTime)

public val Fragment.tvTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTime)

public val AndroidExtensionsBase.tvTime: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvTime)

/**
 * Button is the type passed to the helper, so click listeners can be set directly on the result.
 */
public val Activity.btn_submit: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.btn_submit)

public val Fragment.btn_submit: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.btn_submit)

public val AndroidExtensionsBase.btn_submit: Button
    get() = findViewByIdCached<Button>(this, R.id.btn_submit)

/**
 * Like tvContentLine, this is typed as a bare View, and the same limits on reachable members
 * apply.
 */
public val Activity.tvTimeLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.tvTimeLine)

public val Fragment.tvTimeLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.tvTimeLine)

public val AndroidExtensionsBase.tvTimeLine: View
    get() = findViewByIdCached<View>(this, R.id.tvTimeLine)

/**
 * cl_eval is returned as a ConstraintLayout, so its constraints can be changed at run time through
 * the ConstraintLayout API.
 */
public val Activity.cl_eval: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_eval)

public val Fragment.cl_eval: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_eval)

public val AndroidExtensionsBase.cl_eval: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_eval)

public val Activity.tv_comments: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_comments)

public val Fragment.tv_comments: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_comments)

public val AndroidExtensionsBase.tv_comments: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_comments)

/**
 * The property only returns the RecyclerView. Nothing in this file attaches an adapter or layout
 * manager to it.
 */
public val Activity.eval_photo: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.eval_photo)

public val Fragment.eval_photo: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.eval_photo)

public val AndroidExtensionsBase.eval_photo: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.eval_photo)

public val Activity.tv_eva: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_eva)

public val Fragment.tv_eva: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_eva)

public val AndroidExtensionsBase.tv_eva: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_eva)

/**
 * FlexboxLayout comes from the Google flexbox library. Child views added to it wrap onto new lines
 * as the width requires.
 */
public val Activity.fblHouseTag: FlexboxLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FlexboxLayout>(this, R.id.fblHouseTag)

public val Fragment.fblHouseTag: FlexboxLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FlexboxLayout>(this, R.id.fblHouseTag)

public val AndroidExtensionsBase.fblHouseTag: FlexboxLayout
    get() = findViewByIdCached<FlexboxLayout>(this, R.id.fblHouseTag)

public val Activity.tv_eval_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_eval_title)

public val Fragment.tv_eval_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_eval_title)

public val AndroidExtensionsBase.tv_eval_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_eval_title)

/**
 * This is the landlord counterpart of fblHouseTag. Each tag group has its own id and property.
 */
public val Activity.fblLandlordTag: FlexboxLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FlexboxLayout>(this, R.id.fblLandlordTag)

public val Fragment.fblLandlordTag: FlexboxLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FlexboxLayout>(this, R.id.fblLandlordTag)

public val AndroidExtensionsBase.fblLandlordTag: FlexboxLayout
    get() = findViewByIdCached<FlexboxLayout>(this, R.id.fblLandlordTag)

public val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_name)

public val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_name)

public val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_name)

/**
 * Guideline is a ConstraintLayout helper, and the returned object is typed so its guide position
 * can be changed through the Guideline API.
 */
public val Activity.guideline: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Guideline>(this, R.id.guideline)

public val Fragment.guideline: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Guideline>(this, R.id.guideline)

public val AndroidExtensionsBase.guideline: Guideline
    get() = findViewByIdCached<Guideline>(this, R.id.guideline)

/**
 * This is the landlord counterpart of tv_name. Both follow the three-receiver pattern with
 * identical getter bodies apart from the id.
 */
public val Activity.tv_name_landlord: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_name_landlord)

public val Fragment.tv_name_landlord: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_name_landlord)

public val AndroidExtensionsBase.tv_name_landlord: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_name_landlord)

/**
 * The ImageView type argument matches sdv_head and iv_upload, so all image properties here offer
 * the same member set.
 */
public val Activity.iv_eval: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_eval)

public val Fragment.iv_eval: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_eval)

public val AndroidExtensionsBase.iv_eval: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_eval)

/**
 * The receiver and id pair is the whole input to the lookup. Adding a new view means adding three
 * more properties in this same shape.
 */
public val Activity.tv_upload_pic: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_upload_pic)

public val Fragment.tv_upload_pic: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_upload_pic)

public val AndroidExtensionsBase.tv_upload_pic: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_upload_pic)

/**
 * This is the last id in the file. Its three forms differ only in the receiver, as every earlier
 * group does.
 */
public val Activity.iv_upload: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_upload)

public val Fragment.iv_upload: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_upload)

/**
 * The base-type form ends the group with no cast. A non-AndroidExtensionsBase receiver cannot call
 * it at all, so a wrong receiver fails at compile time instead of at run time.
 */
public val AndroidExtensionsBase.iv_upload: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_upload)

/*
 * Exposes the thirteen views of the evaluation header layout as extension properties keyed by mine
 * module ids: text fields, two CheckedTextView toggles, a FlexboxLayout of tags and two RatingBar
 * views. The same thirteen names are declared three times, once each for Activity, Fragment and
 * AndroidExtensionsBase receivers, and every getter ends in findViewByIdCached. Adding a view
 * therefore means adding one getter to each group.
 */
package kotlinx.android.synthetic.main.activity_eval_all_head

import android.app.Activity
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.minemodule.R

/**
 * Activity getters cast to AndroidExtensionsBase, so reading one on an Activity that does not
 * implement it throws ClassCastException at the cast.
 */
public val Activity.tv_landlord_eval: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_landlord_eval)
public val Activity.tv_landlord_info: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_landlord_info)
public val Activity.tv_name: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name)
public val Activity.tv_type: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_type)
/**
 * ctvEvalAll and ctvEvalHouse are typed as CheckedTextView, so callers get its checked-state API
 * without casting.
 */
public val Activity.ctvEvalAll: CheckedTextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ctvEvalAll)
public val Activity.ctvEvalHouse: CheckedTextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ctvEvalHouse)
/**
 * fbl_tags is typed as the Flexbox library's FlexboxLayout, which wraps its children across lines.
 */
public val Activity.fbl_tags: FlexboxLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fbl_tags)
public val Activity.iv_TagFold: ImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_TagFold)
/**
 * rb_house and rb_landlord return the RatingBar from the project's component module, not
 * android.widget.RatingBar, so callers use that class's API.
 */
public val Activity.rb_house: RatingBar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_house)
public val Activity.rb_landlord: RatingBar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_landlord)
/**
 * sdv_head is declared as ImageView, so only ImageView members are available without a further
 * cast.
 */
public val Activity.sdv_head: ImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_head)
public val Activity.tvHouseInfo: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHouseInfo)
public val Activity.tv_house_eval: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_eval)
/**
 * Fragment getters pass the Fragment itself as owner, so the Fragment must implement
 * AndroidExtensionsBase; it is not enough that its host Activity does.
 */
public val Fragment.tv_landlord_eval: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_landlord_eval)
public val Fragment.tv_landlord_info: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_landlord_info)
public val Fragment.tv_name: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name)
public val Fragment.tv_type: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_type)
public val Fragment.ctvEvalAll: CheckedTextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ctvEvalAll)
public val Fragment.ctvEvalHouse: CheckedTextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ctvEvalHouse)
public val Fragment.fbl_tags: FlexboxLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fbl_tags)
public val Fragment.iv_TagFold: ImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_TagFold)
public val Fragment.rb_house: RatingBar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_house)
public val Fragment.rb_landlord: RatingBar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_landlord)
public val Fragment.sdv_head: ImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_head)
public val Fragment.tvHouseInfo: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHouseInfo)
public val Fragment.tv_house_eval: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_eval)
/**
 * Receivers already typed as AndroidExtensionsBase skip the cast, and both casting groups above
 * reduce to this same call.
 */
public val AndroidExtensionsBase.tv_landlord_eval: TextView
        get() = findViewByIdCached(this, R.id.tv_landlord_eval)
public val AndroidExtensionsBase.tv_landlord_info: TextView
        get() = findViewByIdCached(this, R.id.tv_landlord_info)
public val AndroidExtensionsBase.tv_name: TextView
        get() = findViewByIdCached(this, R.id.tv_name)
public val AndroidExtensionsBase.tv_type: TextView
        get() = findViewByIdCached(this, R.id.tv_type)
public val AndroidExtensionsBase.ctvEvalAll: CheckedTextView
        get() = findViewByIdCached(this, R.id.ctvEvalAll)
public val AndroidExtensionsBase.ctvEvalHouse: CheckedTextView
        get() = findViewByIdCached(this, R.id.ctvEvalHouse)
/**
 * fbl_tags keeps the FlexboxLayout type in all three receiver groups, so a change to its type must
 * be made in each group.
 */
public val AndroidExtensionsBase.fbl_tags: FlexboxLayout
        get() = findViewByIdCached(this, R.id.fbl_tags)
public val AndroidExtensionsBase.iv_TagFold: ImageView
        get() = findViewByIdCached(this, R.id.iv_TagFold)
public val AndroidExtensionsBase.rb_house: RatingBar
        get() = findViewByIdCached(this, R.id.rb_house)
/**
 * rb_landlord and rb_house keep the component module RatingBar type in every receiver group.
 */
public val AndroidExtensionsBase.rb_landlord: RatingBar
        get() = findViewByIdCached(this, R.id.rb_landlord)
public val AndroidExtensionsBase.sdv_head: ImageView
        get() = findViewByIdCached(this, R.id.sdv_head)
public val AndroidExtensionsBase.tvHouseInfo: TextView
        get() = findViewByIdCached(this, R.id.tvHouseInfo)
/**
 * tv_house_eval closes the set; each of the thirteen names appears once per receiver type, with
 * the same view type each time.
 */
public val AndroidExtensionsBase.tv_house_eval: TextView
        get() = findViewByIdCached(this, R.id.tv_house_eval)

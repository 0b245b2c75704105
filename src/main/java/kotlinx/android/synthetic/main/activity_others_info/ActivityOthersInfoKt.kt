/*
 * Resolves each view id of the activity_others_info layout into a typed, nullable view by passing
 * the receiver and the R.id constant to AndroidExtensionsBase.e, then casting the View? it returns
 * to the widget class declared here. Every id comes in three forms: one on AndroidExtensionsBase
 * itself, and one each on Fragment and Activity. The Fragment and Activity forms first cast the
 * receiver to AndroidExtensionsBase, so they work only on classes that implement it. These
 * properties keep no state of their own, so each read calls e again. The JvmName annotation makes
 * Java callers reach them as static getters on ActivityOthersInfoKt.
 */
@file:JvmName("ActivityOthersInfoKt")

package kotlinx.android.synthetic.main.activity_others_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.ismaeltoe.FlowLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.minemodule.R

// Cached view lookups for the activity_others_info layout; Activity and Fragment receivers must implement AndroidExtensionsBase.

val AndroidExtensionsBase.llContent: LinearLayout?
        get() = e(this, R.id.llContent) as LinearLayout?

val Fragment.llContent: LinearLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.llContent) as LinearLayout?
val Activity.llContent: LinearLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.llContent) as LinearLayout?
val AndroidExtensionsBase.llList: RelativeLayout?
        get() = e(this, R.id.llList) as RelativeLayout?

val Fragment.llList: RelativeLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.llList) as RelativeLayout?
val Activity.llList: RelativeLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.llList) as RelativeLayout?
val AndroidExtensionsBase.llNoList: LinearLayout?
        get() = e(this, R.id.llNoList) as LinearLayout?

val Fragment.llNoList: LinearLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.llNoList) as LinearLayout?
val Activity.llNoList: LinearLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.llNoList) as LinearLayout?
val AndroidExtensionsBase.ll_chat: LinearLayout?
        get() = e(this, R.id.ll_chat) as LinearLayout?

val Fragment.ll_chat: LinearLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.ll_chat) as LinearLayout?
val Activity.ll_chat: LinearLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.ll_chat) as LinearLayout?
val AndroidExtensionsBase.mListView: NoScrollListView?
        get() = e(this, R.id.mListView) as NoScrollListView?

val Fragment.mListView: NoScrollListView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.mListView) as NoScrollListView?
val Activity.mListView: NoScrollListView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.mListView) as NoScrollListView?
val AndroidExtensionsBase.rlTitle: RelativeLayout?
        get() = e(this, R.id.rlTitle) as RelativeLayout?

val Fragment.rlTitle: RelativeLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.rlTitle) as RelativeLayout?
val Activity.rlTitle: RelativeLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.rlTitle) as RelativeLayout?
val AndroidExtensionsBase.tvAge: TextView?
        get() = e(this, R.id.tvAge) as TextView?

val Fragment.tvAge: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvAge) as TextView?
val Activity.tvAge: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvAge) as TextView?
val AndroidExtensionsBase.tvHomeTown: TextView?
        get() = e(this, R.id.tvHomeTown) as TextView?

val Fragment.tvHomeTown: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvHomeTown) as TextView?
val Activity.tvHomeTown: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvHomeTown) as TextView?
val AndroidExtensionsBase.tvMore: TextView?
        get() = e(this, R.id.tvMore) as TextView?

val Fragment.tvMore: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvMore) as TextView?
val Activity.tvMore: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvMore) as TextView?
val AndroidExtensionsBase.tvName: TextView?
        get() = e(this, R.id.tvName) as TextView?

val Fragment.tvName: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvName) as TextView?
val Activity.tvName: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvName) as TextView?
val AndroidExtensionsBase.aaa: RelativeLayout?
        get() = e(this, R.id.aaa) as RelativeLayout?

val Fragment.aaa: RelativeLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.aaa) as RelativeLayout?
val Activity.aaa: RelativeLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.aaa) as RelativeLayout?
val AndroidExtensionsBase.tvProfession: TextView?
        get() = e(this, R.id.tvProfession) as TextView?

val Fragment.tvProfession: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvProfession) as TextView?
val Activity.tvProfession: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvProfession) as TextView?
val AndroidExtensionsBase.flTags: FlowLayout?
        get() = e(this, R.id.flTags) as FlowLayout?

val Fragment.flTags: FlowLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.flTags) as FlowLayout?
val Activity.flTags: FlowLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.flTags) as FlowLayout?
val AndroidExtensionsBase.tvSignature: TextView?
        get() = e(this, R.id.tvSignature) as TextView?

val Fragment.tvSignature: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvSignature) as TextView?
val Activity.tvSignature: TextView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvSignature) as TextView?
val AndroidExtensionsBase.ivDouban: ImageView?
        get() = e(this, R.id.ivDouban) as ImageView?

val Fragment.ivDouban: ImageView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.ivDouban) as ImageView?
val Activity.ivDouban: ImageView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.ivDouban) as ImageView?
val AndroidExtensionsBase.view: View?
        get() = e(this, R.id.view)

/**
 * The view entries have no trailing cast because their declared type is View?, which already
 * matches what e returns. A null from e passes through unchanged. The only cast that can fail here
 * is the receiver cast to AndroidExtensionsBase.
 */
val Fragment.view: View?
        get() = (this as AndroidExtensionsBase).e(this, R.id.view)
/**
 * In the Activity form, an Activity subclass that does not implement AndroidExtensionsBase throws
 * ClassCastException at the receiver cast instead of returning null. That happens because `this as
 * AndroidExtensionsBase` is a non-nullable cast, while only the result cast uses a nullable type.
 */
val Activity.view: View?
        get() = (this as AndroidExtensionsBase).e(this, R.id.view)
/**
 * In typed entries like ivGender, `as ImageView?` lets a null result from e through as null. A
 * non-null view of an unrelated class throws ClassCastException. So the widget behind
 * R.id.ivGender must be an ImageView or a subclass of it. If its class changes in the layout, the
 * declared type must change in all three forms together, or reads will start throwing.
 */
val AndroidExtensionsBase.ivGender: ImageView?
        get() = e(this, R.id.ivGender) as ImageView?

val Fragment.ivGender: ImageView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.ivGender) as ImageView?
val Activity.ivGender: ImageView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.ivGender) as ImageView?
val AndroidExtensionsBase.ivHeader: SimpleDraweeView?
        get() = e(this, R.id.ivHeader) as SimpleDraweeView?

val Fragment.ivHeader: SimpleDraweeView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.ivHeader) as SimpleDraweeView?
val Activity.ivHeader: SimpleDraweeView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.ivHeader) as SimpleDraweeView?
val AndroidExtensionsBase.ivWeibo: ImageView?
        get() = e(this, R.id.ivWeibo) as ImageView?

val Fragment.ivWeibo: ImageView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.ivWeibo) as ImageView?
val Activity.ivWeibo: ImageView?
        get() = (this as AndroidExtensionsBase).e(this, R.id.ivWeibo) as ImageView?
val AndroidExtensionsBase.llAgeHome: LinearLayout?
        get() = e(this, R.id.llAgeHome) as LinearLayout?

val Fragment.llAgeHome: LinearLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.llAgeHome) as LinearLayout?
val Activity.llAgeHome: LinearLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.llAgeHome) as LinearLayout?
val AndroidExtensionsBase.llBack: LinearLayout?
        get() = e(this, R.id.llBack) as LinearLayout?

val Fragment.llBack: LinearLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.llBack) as LinearLayout?
val Activity.llBack: LinearLayout?
        get() = (this as AndroidExtensionsBase).e(this, R.id.llBack) as LinearLayout?

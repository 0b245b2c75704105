/*
 * Gives the route evaluation screen's widgets by resource ID in three forms: an extension function
 * on Activity, a matching one on androidx Fragment, and an extension property on
 * AndroidExtensionsBase. Every function casts its receiver to AndroidExtensionsBase and then calls
 * e with that base and an ID from the wishlist module's R class, so all three forms go through the
 * same call. The properties skip the cast because their receiver already has that type. Each
 * result is cast to a nullable widget type, so a null from e stays null.
 */
package kotlinx.android.synthetic.main.activity_route_evaulate

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.wishlistmodule.R

// The host activity or fragment must implement AndroidExtensionsBase, which caches the looked-up views.

public fun Activity.findHasLikedHouseTv(): TextView? {
    // The compiler accepts this cast because any Activity subclass may implement the interface. A
    // receiver that does not implement it throws ClassCastException here, before any lookup.
    val base = this as AndroidExtensionsBase
    // The base is passed both as receiver and as first argument to e. Casting to TextView? lets a
    // null through, but a non-null view of an unrelated class, such as an ImageView, throws
    // ClassCastException.
    return base.e(base, R.id.tv_has_liked_house) as TextView?
}

/**
 * The cast is applied to the Fragment itself, not to its activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
public fun Fragment.findHasLikedHouseTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_has_liked_house) as TextView?
}

public fun Activity.findLookHouseNumTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_look_house_num) as TextView?
}

public fun Fragment.findLookHouseNumTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_look_house_num) as TextView?
}

public fun Activity.findLookHouseTimeTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_look_house_time) as TextView?
}

public fun Fragment.findLookHouseTimeTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_look_house_time) as TextView?
}

public fun Activity.findOtherAdviceTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_other_advice) as TextView?
}

public fun Fragment.findOtherAdviceTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_other_advice) as TextView?
}

public fun Activity.findStewardNameTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_steward_name) as TextView?
}

public fun Fragment.findStewardNameTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_steward_name) as TextView?
}

/**
 * The cast succeeds for a Button or any subclass of it under btn_submit_evaluate.
 */
public fun Activity.findBtnSubmitEvaluate(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_submit_evaluate) as Button?
}

public fun Fragment.findBtnSubmitEvaluate(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_submit_evaluate) as Button?
}

/**
 * cb_not_will and cb_will are looked up separately, and nothing in these accessors links the two
 * boxes.
 */
public fun Activity.findCbNotWill(): CheckBox? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cb_not_will) as CheckBox?
}

public fun Fragment.findCbNotWill(): CheckBox? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cb_not_will) as CheckBox?
}

public fun Activity.findCbWill(): CheckBox? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cb_will) as CheckBox?
}

public fun Fragment.findCbWill(): CheckBox? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cb_will) as CheckBox?
}

public fun Activity.findEtStewardComments(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_steward_comments) as EditText?
}

public fun Fragment.findEtStewardComments(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_steward_comments) as EditText?
}

/**
 * RatingBar here is the component module's class, not android.widget.RatingBar, so the view under
 * rb_steward_comment must be that class or a subclass of it.
 */
public fun Activity.findRbStewardComment(): RatingBar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_steward_comment) as RatingBar?
}

public fun Fragment.findRbStewardComment(): RatingBar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_steward_comment) as RatingBar?
}

/**
 * FlexboxLayout comes from Google's flexbox library, so the layout must declare that class for
 * this cast to pass.
 */
public fun Activity.findStewardCommentList(): FlexboxLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.steward_comment_list) as FlexboxLayout?
}

public fun Fragment.findStewardCommentList(): FlexboxLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.steward_comment_list) as FlexboxLayout?
}

/**
 * SimpleDraweeView is Fresco's image view; a plain ImageView under steward_header would fail the
 * cast.
 */
public fun Activity.findStewardHeader(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.steward_header) as SimpleDraweeView?
}

public fun Fragment.findStewardHeader(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.steward_header) as SimpleDraweeView?
}

/**
 * The reward points file also defines a findToolBar, on View and with the mine module's
 * R.id.tool_bar. The two do not clash because they have different receivers and sit in different
 * packages.
 */
public fun Activity.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun Fragment.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun Activity.findEvalStewardTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_eval_steward) as TextView?
}

public fun Fragment.findEvalStewardTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_eval_steward) as TextView?
}

/**
 * The properties below repeat the same lookups without the receiver cast. Each has a getter and no
 * backing field, so every read calls e again instead of reusing a stored result.
 */
public val AndroidExtensionsBase.tvEvalSteward: TextView?
    get() = e(this, R.id.tv_eval_steward) as TextView?

public val AndroidExtensionsBase.tvHasLikedHouse: TextView?
    get() = e(this, R.id.tv_has_liked_house) as TextView?

public val AndroidExtensionsBase.tvLookHouseNum: TextView?
    get() = e(this, R.id.tv_look_house_num) as TextView?

public val AndroidExtensionsBase.tvLookHouseTime: TextView?
    get() = e(this, R.id.tv_look_house_time) as TextView?

public val AndroidExtensionsBase.tvOtherAdvice: TextView?
    get() = e(this, R.id.tv_other_advice) as TextView?

public val AndroidExtensionsBase.tvStewardName: TextView?
    get() = e(this, R.id.tv_steward_name) as TextView?

public val AndroidExtensionsBase.btnSubmitEvaluate: Button?
    get() = e(this, R.id.btn_submit_evaluate) as Button?

public val AndroidExtensionsBase.cbNotWill: CheckBox?
    get() = e(this, R.id.cb_not_will) as CheckBox?

public val AndroidExtensionsBase.cbWill: CheckBox?
    get() = e(this, R.id.cb_will) as CheckBox?

public val AndroidExtensionsBase.etStewardComments: EditText?
    get() = e(this, R.id.et_steward_comments) as EditText?

public val AndroidExtensionsBase.rbStewardComment: RatingBar?
    get() = e(this, R.id.rb_steward_comment) as RatingBar?

public val AndroidExtensionsBase.stewardCommentList: FlexboxLayout?
    get() = e(this, R.id.steward_comment_list) as FlexboxLayout?

public val AndroidExtensionsBase.stewardHeader: SimpleDraweeView?
    get() = e(this, R.id.steward_header) as SimpleDraweeView?

public val AndroidExtensionsBase.toolBar: SimpleToolbar?
    get() = e(this, R.id.tool_bar) as SimpleToolbar?

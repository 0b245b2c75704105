/*
 * Lets Activity, Fragment and AndroidExtensionsBase receivers read the six views of
 * item_come_visit as nullable properties, using ids from the mine module's R. Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and then make the same
 * findViewByIdCached call as the AndroidExtensionsBase getters, passing the receiver itself as the
 * first argument. Nothing is stored here, so each read goes back to findViewByIdCached.
 */
@file:JvmName("ItemComeVisitKt")

package kotlinx.android.synthetic.main.item_come_visit

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Cached view lookups for the item_come_visit layout.
 */
val Activity.user_icon: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.user_icon)

val Activity.nick_name: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.nick_name)

val Activity.visit_profession: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.visit_profession)

val Activity.come_visit_time: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.come_visit_time)

/**
 * reply_msg_ll is the only container among these lookups, typed as RelativeLayout.
 */
val Activity.reply_msg_ll: RelativeLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.reply_msg_ll)

val Activity.come_visit_gender: ImageView?
        get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.come_visit_gender)

/**
 * Throws ClassCastException when the Fragment does not implement AndroidExtensionsBase, because as
 * is an unchecked cast rather than as?.
 */
val Fragment.user_icon: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.user_icon)

val Fragment.nick_name: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.nick_name)

val Fragment.visit_profession: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.visit_profession)

val Fragment.come_visit_time: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.come_visit_time)

val Fragment.reply_msg_ll: RelativeLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.reply_msg_ll)

val Fragment.come_visit_gender: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.come_visit_gender)

/**
 * These getters need no cast, since the receiver already is the AndroidExtensionsBase whose
 * findViewByIdCached is called.
 */
val AndroidExtensionsBase.user_icon: SimpleDraweeView?
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.user_icon)

val AndroidExtensionsBase.nick_name: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.nick_name)

val AndroidExtensionsBase.visit_profession: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.visit_profession)

val AndroidExtensionsBase.come_visit_time: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.come_visit_time)

val AndroidExtensionsBase.reply_msg_ll: RelativeLayout?
    get() = findViewByIdCached<RelativeLayout>(this, R.id.reply_msg_ll)

val AndroidExtensionsBase.come_visit_gender: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.come_visit_gender)

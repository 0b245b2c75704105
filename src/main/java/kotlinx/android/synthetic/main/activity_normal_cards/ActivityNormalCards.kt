/*
 * Gives typed access to the views of the activity_normal_cards layout through extension properties
 * on Activity, Fragment and AndroidExtensionsBase. Each getter passes its receiver and an id from
 * the mine module's R class to e and returns the result as the declared view type. The Activity
 * and Fragment variants first cast the receiver with as, so reading one on a host that does not
 * implement AndroidExtensionsBase throws ClassCastException. No backing field exists, so every
 * read calls e again.
 */
package kotlinx.android.synthetic.main.activity_normal_cards

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 *  activity_normal_cards.xml编译类
 */
val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

/**
 * The Fragment getter repeats the Activity one: same cast, same id and the same type, so a view
 * keeps one declared class whichever host reads it.
 */
val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)


val Activity.tv_add_credentials_back: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_credentials_back)

val Fragment.tv_add_credentials_back: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_credentials_back)


val Activity.tv_add_credentials_front: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_credentials_front)

val Fragment.tv_add_credentials_front: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_credentials_front)


val Activity.tv_add_credentials_front_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_credentials_front_tip)

val Fragment.tv_add_credentials_front_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_credentials_front_tip)


val Activity.tv_add_credentials_hold: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_credentials_hold)

val Fragment.tv_add_credentials_hold: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_credentials_hold)


val Activity.tv_commit: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_commit)

val Fragment.tv_commit: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_commit)


val Activity.iv_dele1: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_dele1)

val Fragment.iv_dele1: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_dele1)


val Activity.iv_dele2: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_dele2)

val Fragment.iv_dele2: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_dele2)


val Activity.iv_dele3: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_dele3)

val Fragment.iv_dele3: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_dele3)


/**
 * SimpleDraweeView is the Fresco image view, so code that loads into this slot gets Fresco's API
 * rather than plain ImageView calls only.
 */
val Activity.iv_idcard_hold: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_idcard_hold)

val Fragment.iv_idcard_hold: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_idcard_hold)


val Activity.iv_img3: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_img3)

val Fragment.iv_img3: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_img3)


val Activity.iv_master: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_master)

val Fragment.iv_master: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_master)


val Activity.iv_second: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_second)

val Fragment.iv_second: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_second)


/**
 * The declared type is ConstraintLayout; a caller relies on that class when reading this property,
 * so changing the widget in the layout XML means changing this type too.
 */
val Activity.ll_hold: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_hold)

val Fragment.ll_hold: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_hold)


/**
 * shenfen_content is the first of the two ids with a getter on all three receivers; tool_bar
 * through ll_hold below also get AndroidExtensionsBase versions.
 */
val Activity.shenfen_content: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.shenfen_content)

val Fragment.shenfen_content: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.shenfen_content)

/**
 * Here the receiver already is AndroidExtensionsBase, so there is no cast and no
 * ClassCastException path; any implementing type, not only an Activity or Fragment, can read the
 * view.
 */
val AndroidExtensionsBase.shenfen_content: LinearLayout
    get() = e(this, R.id.shenfen_content)

/**
 * The receiver itself is passed to e, just as the Activity and Fragment getters pass this, so both
 * paths supply the same arguments.
 */
val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar)

val AndroidExtensionsBase.tv_add_credentials_back: TextView
    get() = e(this, R.id.tv_add_credentials_back)

val AndroidExtensionsBase.tv_add_credentials_front: TextView
    get() = e(this, R.id.tv_add_credentials_front)

val AndroidExtensionsBase.tv_add_credentials_front_tip: TextView
    get() = e(this, R.id.tv_add_credentials_front_tip)

val AndroidExtensionsBase.tv_add_credentials_hold: TextView
    get() = e(this, R.id.tv_add_credentials_hold)

val AndroidExtensionsBase.tv_commit: TextView
    get() = e(this, R.id.tv_commit)

val AndroidExtensionsBase.iv_dele1: ImageView
    get() = e(this, R.id.iv_dele1)

val AndroidExtensionsBase.iv_dele2: ImageView
    get() = e(this, R.id.iv_dele2)

val AndroidExtensionsBase.iv_dele3: ImageView
    get() = e(this, R.id.iv_dele3)

/**
 * Keep this type matched with the Activity and Fragment getters for iv_idcard_hold; a mismatch
 * would give the same id two view classes.
 */
val AndroidExtensionsBase.iv_idcard_hold: SimpleDraweeView
    get() = e(this, R.id.iv_idcard_hold)

val AndroidExtensionsBase.iv_img3: ImageView
    get() = e(this, R.id.iv_img3)

val AndroidExtensionsBase.iv_master: SimpleDraweeView
    get() = e(this, R.id.iv_master)

val AndroidExtensionsBase.iv_second: SimpleDraweeView
    get() = e(this, R.id.iv_second)

/**
 * Adding a view means adding the Activity, Fragment and AndroidExtensionsBase getters together,
 * each with the same R.id entry and type.
 */
val AndroidExtensionsBase.ll_hold: ConstraintLayout
    get() = e(this, R.id.ll_hold)

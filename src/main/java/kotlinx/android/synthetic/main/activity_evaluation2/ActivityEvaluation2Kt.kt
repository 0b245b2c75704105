/*
 * Exposes views of the activity_evaluation2 layout as extension properties on Activity, Fragment
 * and AndroidExtensionsBase, each typed to the widget class given as the type argument. The
 * Activity and Fragment forms cast the receiver to AndroidExtensionsBase and then make the same
 * findViewByIdCached call as the third form, passing the receiver and an id from the lifemodule R
 * class. Every property is a getter with no backing field, so each read repeats the call.
 */
package kotlinx.android.synthetic.main.activity_evaluation2

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the receiver itself is passed as the owner for the lookup.
 */
val Activity.et_eval_content
    get() = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.et_eval_content)

/**
 * Follows the same path as the Activity form, so a Fragment that does not implement
 * AndroidExtensionsBase fails at the cast on its first read.
 */
val Fragment.et_eval_content
    get() = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.et_eval_content)

/**
 * Needs no cast, because the receiver already is an AndroidExtensionsBase.
 */
val AndroidExtensionsBase.et_eval_content
    get() = findViewByIdCached<EditText>(this, R.id.et_eval_content)
/**
 * Returns a RecyclerView, not a LinearLayout, because the type argument sets the result type, not
 * the name.
 */
val Activity.ll_badroom_label_container
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.ll_badroom_label_container)

val Fragment.ll_badroom_label_container
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.ll_badroom_label_container)

val AndroidExtensionsBase.ll_badroom_label_container
    get() = findViewByIdCached<RecyclerView>(this, R.id.ll_badroom_label_container)
val Activity.ll_landlord_label_container
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.ll_landlord_label_container)

val Fragment.ll_landlord_label_container
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.ll_landlord_label_container)

val AndroidExtensionsBase.ll_landlord_label_container
    get() = findViewByIdCached<RecyclerView>(this, R.id.ll_landlord_label_container)
val Activity.ll_rating_container
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_rating_container)

val Fragment.ll_rating_container
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_rating_container)

val AndroidExtensionsBase.ll_rating_container
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_rating_container)
/**
 * Shares its name with tool_bar in activity_exchange_coupons. Which one a caller gets depends on
 * the import, and each resolves its id through its own module's R class.
 */
val Activity.tool_bar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

val Fragment.tool_bar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

val AndroidExtensionsBase.tool_bar
    get() = findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
val Activity.tv_address
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_address)

val Fragment.tv_address
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_address)

val AndroidExtensionsBase.tv_address
    get() = findViewByIdCached<TextView>(this, R.id.tv_address)
val Activity.tv_bad_room_title
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_bad_room_title)

val Fragment.tv_bad_room_title
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_bad_room_title)

val AndroidExtensionsBase.tv_bad_room_title
    get() = findViewByIdCached<TextView>(this, R.id.tv_bad_room_title)
val Activity.tv_landlord_title
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_landlord_title)

val Fragment.tv_landlord_title
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_landlord_title)

val AndroidExtensionsBase.tv_landlord_title
    get() = findViewByIdCached<TextView>(this, R.id.tv_landlord_title)

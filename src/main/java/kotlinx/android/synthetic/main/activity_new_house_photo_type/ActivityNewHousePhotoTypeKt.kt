/*
 * Typed accessors for views addressed by housemodule R ids, each offered in three forms: on
 * Activity, on Fragment and on AndroidExtensionsBase. Every accessor is a getter that runs on each
 * read and stores nothing itself. The Activity and Fragment forms cast their receiver to
 * AndroidExtensionsBase and then make the same call the third form makes, e<T>(this, id), so all
 * forms of one name reach the same id and type argument. Any Activity or Fragment used as a
 * receiver must implement AndroidExtensionsBase, and a change of id or type has to be made in all
 * three forms together.
 */
package kotlinx.android.synthetic.main.activity_new_house_photo_type

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.VerticalMarqueeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * The as cast is unconditional: an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first read, before e is ever reached.
 */
val Activity.rv_category: RecyclerView
    get() {
        // Inside run the receiver is the cast object, so the this passed to e is the activity
        // itself, not a view or a window.
        return (this as AndroidExtensionsBase).run { e<RecyclerView>(this, R.id.rv_category) }
    }

/**
 * The cast applies to the Fragment object itself, so the fragment class, not its host activity,
 * has to implement AndroidExtensionsBase.
 */
val Fragment.rv_category: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).run { e<RecyclerView>(this, R.id.rv_category) }
    }

/**
 * This form needs no cast because the receiver's static type already is AndroidExtensionsBase; the
 * two forms above end in this same call.
 */
val AndroidExtensionsBase.rv_category: RecyclerView
    get() {
        // The property type is non-null RecyclerView, so callers get whatever e returns for this
        // id with no null check written here.
        return e<RecyclerView>(this, R.id.rv_category)
    }

/**
 * rv_photo repeats the rv_category pattern with its own id; both are typed RecyclerView but read
 * different views.
 */
val Activity.rv_photo: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).run { e<RecyclerView>(this, R.id.rv_photo) }
    }

val Fragment.rv_photo: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).run { e<RecyclerView>(this, R.id.rv_photo) }
    }

val AndroidExtensionsBase.rv_photo: RecyclerView
    get() {
        return e<RecyclerView>(this, R.id.rv_photo)
    }

/**
 * tv_telephone_service and blt_tv_telephone_service use two distinct ids and declared types,
 * TextView and BltTextView, so reading one never yields the other; this pair is grouped by
 * receiver, Activity forms first, then Fragment, then the base form.
 */
val Activity.tv_telephone_service: TextView
    get() {
        return (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_telephone_service) }
    }

val Activity.blt_tv_telephone_service: BltTextView
    get() {
        return (this as AndroidExtensionsBase).run { e<BltTextView>(this, R.id.blt_tv_telephone_service) }
    }

val Fragment.tv_telephone_service: TextView
    get() {
        return (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_telephone_service) }
    }

val Fragment.blt_tv_telephone_service: BltTextView
    get() {
        return (this as AndroidExtensionsBase).run { e<BltTextView>(this, R.id.blt_tv_telephone_service) }
    }

/**
 * Base form of the pair; its declared type must match the Activity and Fragment forms of the same
 * name so that all three agree.
 */
val AndroidExtensionsBase.tv_telephone_service: TextView
    get() {
        return e<TextView>(this, R.id.tv_telephone_service)
    }

val AndroidExtensionsBase.blt_tv_telephone_service: BltTextView
    get() {
        return e<BltTextView>(this, R.id.blt_tv_telephone_service)
    }

/**
 * From here on the base form is listed before the Activity and Fragment forms; declaration order
 * has no effect on which view is found.
 */
val AndroidExtensionsBase.tv_wgj: TextView
    get() {
        return e<TextView>(this, R.id.tv_wgj)
    }

val Activity.tv_wgj: TextView
    get() {
        return (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_wgj) }
    }

val Fragment.tv_wgj: TextView
    get() {
        return (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_wgj) }
    }

val AndroidExtensionsBase.rv_house_questions: RecyclerView
    get() {
        return e<RecyclerView>(this, R.id.rv_house_questions)
    }

val Activity.rv_house_questions: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).run { e<RecyclerView>(this, R.id.rv_house_questions) }
    }

val Fragment.rv_house_questions: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).run { e<RecyclerView>(this, R.id.rv_house_questions) }
    }

/**
 * cl_question is typed ConstraintLayout in all three forms, so callers can use ConstraintLayout
 * members without a cast.
 */
val AndroidExtensionsBase.cl_question: ConstraintLayout
    get() {
        return e<ConstraintLayout>(this, R.id.cl_question)
    }

val Activity.cl_question: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<ConstraintLayout>(this, R.id.cl_question) }
    }

val Fragment.cl_question: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<ConstraintLayout>(this, R.id.cl_question) }
    }

/**
 * Declared as plain View, so callers see only View members; using it as a more specific type needs
 * an explicit cast at the call site.
 */
val AndroidExtensionsBase.view_divider_bottom_questions: View
    get() {
        return e<View>(this, R.id.view_divider_bottom_questions)
    }

val Activity.view_divider_bottom_questions: View
    get() {
        return (this as AndroidExtensionsBase).run { e<View>(this, R.id.view_divider_bottom_questions) }
    }

val Fragment.view_divider_bottom_questions: View
    get() {
        return (this as AndroidExtensionsBase).run { e<View>(this, R.id.view_divider_bottom_questions) }
    }

/**
 * iv_ask and tv_ask below are separate ids typed ImageView and BltTextView, so each has its own
 * lookup.
 */
val AndroidExtensionsBase.iv_ask: ImageView
    get() {
        return e<ImageView>(this, R.id.iv_ask)
    }

val Activity.iv_ask: ImageView
    get() {
        return (this as AndroidExtensionsBase).run { e<ImageView>(this, R.id.iv_ask) }
    }

val Fragment.iv_ask: ImageView
    get() {
        return (this as AndroidExtensionsBase).run { e<ImageView>(this, R.id.iv_ask) }
    }

val AndroidExtensionsBase.tv_ask: BltTextView
    get() {
        return e<BltTextView>(this, R.id.tv_ask)
    }

val Activity.tv_ask: BltTextView
    get() {
        return (this as AndroidExtensionsBase).run { e<BltTextView>(this, R.id.tv_ask) }
    }

val Fragment.tv_ask: BltTextView
    get() {
        return (this as AndroidExtensionsBase).run { e<BltTextView>(this, R.id.tv_ask) }
    }

val AndroidExtensionsBase.tv_consult: BltTextView
    get() {
        return e<BltTextView>(this, R.id.tv_consult)
    }

val Activity.tv_consult: BltTextView
    get() {
        return (this as AndroidExtensionsBase).run { e<BltTextView>(this, R.id.tv_consult) }
    }

val Fragment.tv_consult: BltTextView
    get() {
        return (this as AndroidExtensionsBase).run { e<BltTextView>(this, R.id.tv_consult) }
    }

val AndroidExtensionsBase.tv_order_see: BltTextView
    get() {
        return e<BltTextView>(this, R.id.tv_order_see)
    }

val Activity.tv_order_see: BltTextView
    get() {
        return (this as AndroidExtensionsBase).run { e<BltTextView>(this, R.id.tv_order_see) }
    }

val Fragment.tv_order_see: BltTextView
    get() {
        return (this as AndroidExtensionsBase).run { e<BltTextView>(this, R.id.tv_order_see) }
    }

/**
 * flBottom and llBottomButtons use different ids and types, FrameLayout and LinearLayout, so
 * changing one leaves the other untouched.
 */
val AndroidExtensionsBase.flBottom: FrameLayout
    get() {
        return e<FrameLayout>(this, R.id.flBottom)
    }

val Activity.flBottom: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<FrameLayout>(this, R.id.flBottom) }
    }

val Fragment.flBottom: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<FrameLayout>(this, R.id.flBottom) }
    }

/**
 * vmv is typed VerticalMarqueeView from componentmodule, and e is asked for that exact class under
 * this id.
 */
val AndroidExtensionsBase.vmv: VerticalMarqueeView
    get() {
        return e<VerticalMarqueeView>(this, R.id.vmv)
    }

val Activity.vmv: VerticalMarqueeView
    get() {
        return (this as AndroidExtensionsBase).run { e<VerticalMarqueeView>(this, R.id.vmv) }
    }

val Fragment.vmv: VerticalMarqueeView
    get() {
        return (this as AndroidExtensionsBase).run { e<VerticalMarqueeView>(this, R.id.vmv) }
    }

val AndroidExtensionsBase.tv_collection: BltTextView
    get() {
        return e<BltTextView>(this, R.id.tv_collection)
    }

val Activity.tv_collection: BltTextView
    get() {
        return (this as AndroidExtensionsBase).run { e<BltTextView>(this, R.id.tv_collection) }
    }

val Fragment.tv_collection: BltTextView
    get() {
        return (this as AndroidExtensionsBase).run { e<BltTextView>(this, R.id.tv_collection) }
    }

/**
 * Despite the ll prefix, ll_questions is declared ConstraintLayout in all three forms; the
 * declared type, not the name, is what e is asked for, while ll_collection below is a
 * LinearLayout.
 */
val AndroidExtensionsBase.ll_questions: ConstraintLayout
    get() {
        return e<ConstraintLayout>(this, R.id.ll_questions)
    }

val Activity.ll_questions: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<ConstraintLayout>(this, R.id.ll_questions) }
    }

val Fragment.ll_questions: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<ConstraintLayout>(this, R.id.ll_questions) }
    }

val AndroidExtensionsBase.ll_collection: LinearLayout
    get() {
        return e<LinearLayout>(this, R.id.ll_collection)
    }

val Activity.ll_collection: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<LinearLayout>(this, R.id.ll_collection) }
    }

val Fragment.ll_collection: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<LinearLayout>(this, R.id.ll_collection) }
    }

val AndroidExtensionsBase.ll_telephone_service: LinearLayout
    get() {
        return e<LinearLayout>(this, R.id.ll_telephone_service)
    }

val Activity.ll_telephone_service: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<LinearLayout>(this, R.id.ll_telephone_service) }
    }

val Fragment.ll_telephone_service: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<LinearLayout>(this, R.id.ll_telephone_service) }
    }

val AndroidExtensionsBase.llBottomButtons: LinearLayout
    get() {
        return e<LinearLayout>(this, R.id.llBottomButtons)
    }

val Activity.llBottomButtons: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<LinearLayout>(this, R.id.llBottomButtons) }
    }

val Fragment.llBottomButtons: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).run { e<LinearLayout>(this, R.id.llBottomButtons) }
    }

/**
 * llRecommendedAgents is typed only as View, so whatever layout class sits under this id, callers
 * see only View members.
 */
val AndroidExtensionsBase.llRecommendedAgents: View
    get() {
        return e<View>(this, R.id.llRecommendedAgents)
    }

val Activity.llRecommendedAgents: View
    get() {
        return (this as AndroidExtensionsBase).run { e<View>(this, R.id.llRecommendedAgents) }
    }

val Fragment.llRecommendedAgents: View
    get() {
        return (this as AndroidExtensionsBase).run { e<View>(this, R.id.llRecommendedAgents) }
    }

/**
 * This tool_bar takes R.id.tool_bar from housemodule R and returns SimpleToolbar; the
 * View.tool_bar in the complaints package is a separate property that uses findViewById on a View
 * receiver.
 */
val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() {
        return e<SimpleToolbar>(this, R.id.tool_bar)
    }

val Activity.tool_bar: SimpleToolbar
    get() {
        return (this as AndroidExtensionsBase).run { e<SimpleToolbar>(this, R.id.tool_bar) }
    }

val Fragment.tool_bar: SimpleToolbar
    get() {
        return (this as AndroidExtensionsBase).run { e<SimpleToolbar>(this, R.id.tool_bar) }
    }

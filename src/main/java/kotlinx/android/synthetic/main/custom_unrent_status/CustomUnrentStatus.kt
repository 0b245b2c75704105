/*
 * Gives typed, read-only access to views named by ids in the lifemodule R class, as extension
 * properties on Activity, Fragment and AndroidExtensionsBase. Each property comes in all three
 * receiver forms. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and
 * call its e with the receiver itself and the id. The AndroidExtensionsBase form calls e directly.
 * All three forms cast the result to ImageView, TextView or FrameLayout. No property keeps state,
 * so each read calls e again, and a caller's Activity or Fragment must implement
 * AndroidExtensionsBase or the first cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_unrent_status

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver cast `this as AndroidExtensionsBase` is checked only at run time. An Activity that
 * does not implement the interface compiles fine but throws ClassCastException on the first read.
 * The trailing `as ImageView` is a non-null cast, so a null result or a view of another class also
 * throws.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.iv_transf_line1: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_line1) as ImageView
/** @see iv_transf_line1 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.iv_transf_line1: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_line1) as ImageView
/** @see iv_transf_line1 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.iv_transf_line1: ImageView
    get() = e(this, R.id.iv_transf_line1) as ImageView

/**
 * The Fragment form passes the Fragment itself as the first argument to e, not its activity or
 * root view. Only the id differs from iv_transf_line1.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.iv_transf_line2: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_line2) as ImageView
/** @see iv_transf_line2 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.iv_transf_line2: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_line2) as ImageView
/** @see iv_transf_line2 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.iv_transf_line2: ImageView
    get() = e(this, R.id.iv_transf_line2) as ImageView

/**
 * The AndroidExtensionsBase form needs no receiver cast. It works for any receiver that implements
 * the interface, including ones that are neither Activity nor Fragment.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.iv_transf_line3: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_line3) as ImageView
/** @see iv_transf_line3 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.iv_transf_line3: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_line3) as ImageView
/** @see iv_transf_line3 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.iv_transf_line3: ImageView
    get() = e(this, R.id.iv_transf_line3) as ImageView

/**
 * These are getters without backing fields, so reading iv_transf_line4 twice makes two calls to e.
 * Keeping the result in a local avoids the repeated call.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.iv_transf_line4: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_line4) as ImageView
/** @see iv_transf_line4 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.iv_transf_line4: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_line4) as ImageView
/** @see iv_transf_line4 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.iv_transf_line4: ImageView
    get() = e(this, R.id.iv_transf_line4) as ImageView

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.iv_transf_status1: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_status1) as ImageView
/** @see iv_transf_status1 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.iv_transf_status1: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_status1) as ImageView
/** @see iv_transf_status1 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.iv_transf_status1: ImageView
    get() = e(this, R.id.iv_transf_status1) as ImageView

/**
 * The declared type must match the widget the id names. If R.id.iv_transf_status2 named a
 * non-ImageView, this would still compile, but every read in all three forms would throw
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.iv_transf_status2: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_status2) as ImageView
/** @see iv_transf_status2 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.iv_transf_status2: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_status2) as ImageView
/** @see iv_transf_status2 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.iv_transf_status2: ImageView
    get() = e(this, R.id.iv_transf_status2) as ImageView

/**
 * All three forms reference the same R.id field. Removing or renaming that id stops all three from
 * compiling, so the forms must change together.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.iv_transf_status3: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_status3) as ImageView
/** @see iv_transf_status3 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.iv_transf_status3: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_status3) as ImageView
/** @see iv_transf_status3 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.iv_transf_status3: ImageView
    get() = e(this, R.id.iv_transf_status3) as ImageView

/**
 * Extension properties resolve by static type. On a value typed as Activity, the Activity form is
 * chosen even when the object also implements AndroidExtensionsBase. Both paths end in the same
 * call, e(this, id).
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.iv_transf_status4: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_status4) as ImageView
/** @see iv_transf_status4 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.iv_transf_status4: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_status4) as ImageView
/** @see iv_transf_status4 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.iv_transf_status4: ImageView
    get() = e(this, R.id.iv_transf_status4) as ImageView

/**
 * Each id is looked up on its own, so no property depends on another having been read first. The
 * iv_transf_status group runs from 1 to 5, while iv_transf_line stops at 4.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.iv_transf_status5: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_status5) as ImageView
/** @see iv_transf_status5 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.iv_transf_status5: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_transf_status5) as ImageView
/** @see iv_transf_status5 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.iv_transf_status5: ImageView
    get() = e(this, R.id.iv_transf_status5) as ImageView

/**
 * The TextView group follows the same three-receiver pattern with TextView as the target cast.
 * Reading it does nothing beyond the call to e and the casts.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.tv_transf_status1: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transf_status1) as TextView
/** @see tv_transf_status1 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.tv_transf_status1: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transf_status1) as TextView
/** @see tv_transf_status1 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.tv_transf_status1: TextView
    get() = e(this, R.id.tv_transf_status1) as TextView

/**
 * A val with only a getter means callers cannot assign a view here. They can only change
 * properties of the TextView that is returned.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.tv_transf_status2: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transf_status2) as TextView
/** @see tv_transf_status2 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.tv_transf_status2: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transf_status2) as TextView
/** @see tv_transf_status2 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.tv_transf_status2: TextView
    get() = e(this, R.id.tv_transf_status2) as TextView

/**
 * Example: activity.tv_transf_status3 evaluates (activity as AndroidExtensionsBase).e(activity,
 * R.id.tv_transf_status3) and then casts to TextView. If the activity lacks the interface, the
 * exception comes before e is called.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.tv_transf_status3: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transf_status3) as TextView
/** @see tv_transf_status3 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.tv_transf_status3: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transf_status3) as TextView
/** @see tv_transf_status3 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.tv_transf_status3: TextView
    get() = e(this, R.id.tv_transf_status3) as TextView

/**
 * If e returns null for this id, the exception comes from the non-null cast in this getter, not
 * from inside e.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.tv_transf_status4: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transf_status4) as TextView
/** @see tv_transf_status4 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.tv_transf_status4: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transf_status4) as TextView
/** @see tv_transf_status4 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.tv_transf_status4: TextView
    get() = e(this, R.id.tv_transf_status4) as TextView

/**
 * Kotlin's `as TextView` also accepts subclasses of TextView, such as Button or EditText. The id
 * may therefore name any TextView subclass without failing here.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.tv_transf_status5: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transf_status5) as TextView
/** @see tv_transf_status5 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.tv_transf_status5: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transf_status5) as TextView
/** @see tv_transf_status5 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.tv_transf_status5: TextView
    get() = e(this, R.id.tv_transf_status5) as TextView

/**
 * The FrameLayout group uses the same receivers. The cast accepts FrameLayout or its subclasses,
 * so any other ViewGroup under this id throws on read.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.flStatus1: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flStatus1) as FrameLayout
/** @see flStatus1 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.flStatus1: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flStatus1) as FrameLayout
/** @see flStatus1 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.flStatus1: FrameLayout
    get() = e(this, R.id.flStatus1) as FrameLayout

/**
 * The getter offers no nullable variant. A caller that must tolerate a missing or mismatched view
 * has to catch the exception, or call e itself and use a safe cast.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.flStatus2: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flStatus2) as FrameLayout
/** @see flStatus2 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.flStatus2: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flStatus2) as FrameLayout
/** @see flStatus2 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.flStatus2: FrameLayout
    get() = e(this, R.id.flStatus2) as FrameLayout

/**
 * The property name copies the id exactly as written, including the camelCase used by the flStatus
 * ids. Callers therefore write flStatus3, matching R.id.flStatus3.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.flStatus3: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flStatus3) as FrameLayout
/** @see flStatus3 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.flStatus3: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flStatus3) as FrameLayout
/** @see flStatus3 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.flStatus3: FrameLayout
    get() = e(this, R.id.flStatus3) as FrameLayout

/**
 * All three getters pass R.id.flStatus4. If one form were changed to another id, the same property
 * name would return different views depending on the receiver's static type.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.flStatus4: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flStatus4) as FrameLayout
/** @see flStatus4 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.flStatus4: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flStatus4) as FrameLayout
/** @see flStatus4 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.flStatus4: FrameLayout
    get() = e(this, R.id.flStatus4) as FrameLayout

/**
 * This shares the suffix 5 with iv_transf_status5 and tv_transf_status5, but it looks up only its
 * own id. Nothing in these getters ties the three together.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Activity.flStatus5: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flStatus5) as FrameLayout
/** @see flStatus5 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val Fragment.flStatus5: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flStatus5) as FrameLayout
/** @see flStatus5 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
public val AndroidExtensionsBase.flStatus5: FrameLayout
    get() = e(this, R.id.flStatus5) as FrameLayout

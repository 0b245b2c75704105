/*
 * Gives the second basic-info step's six widgets as nullable properties in three forms: on
 * Activity, on Fragment and on AndroidExtensionsBase, each reading the same ids. The Activity and
 * Fragment forms cast the receiver to AndroidExtensionsBase and pass it, with the id, to
 * findViewByIdCached. They therefore fit only classes that also implement that type, and any other
 * receiver throws ClassCastException on first read. The third form calls findViewByIdCached
 * directly.
 */
package kotlinx.android.synthetic.main.content_find_mate_basic_info_step2

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * The receiver serves twice here: it is the object findViewByIdCached runs on, and it is also the
 * call's first argument.
 */
val Activity.flEducation: BLFrameLayout? get() = (this as AndroidExtensionsBase).findViewByIdCached<BLFrameLayout>(this, R.id.flEducation)

val Activity.flJob: BLFrameLayout? get() = (this as AndroidExtensionsBase).findViewByIdCached<BLFrameLayout>(this, R.id.flJob)

val Activity.rvInterests: NoScrollRecyclerView? get() = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvInterests)

val Activity.tvEducation: IconTextView? get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvEducation)

val Activity.tvInterestsTitle: MediumBoldTextView? get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvInterestsTitle)

val Activity.tvJob: IconTextView? get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvJob)

/**
 * These getters use the same ids and types as the Activity getters above, and only the receiver
 * type differs. So a name such as flJob resolves by the static type of the receiver at the call
 * site.
 */
val Fragment.flEducation: BLFrameLayout? get() = (this as AndroidExtensionsBase).findViewByIdCached<BLFrameLayout>(this, R.id.flEducation)

val Fragment.flJob: BLFrameLayout? get() = (this as AndroidExtensionsBase).findViewByIdCached<BLFrameLayout>(this, R.id.flJob)

val Fragment.rvInterests: NoScrollRecyclerView? get() = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvInterests)

val Fragment.tvEducation: IconTextView? get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvEducation)

val Fragment.tvInterestsTitle: MediumBoldTextView? get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvInterestsTitle)

val Fragment.tvJob: IconTextView? get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvJob)

/**
 * With no cast, this form works for any AndroidExtensionsBase, including one that is neither an
 * Activity nor a Fragment.
 */
val AndroidExtensionsBase.flEducation: BLFrameLayout? get() = findViewByIdCached<BLFrameLayout>(this, R.id.flEducation)

val AndroidExtensionsBase.flJob: BLFrameLayout? get() = findViewByIdCached<BLFrameLayout>(this, R.id.flJob)

val AndroidExtensionsBase.rvInterests: NoScrollRecyclerView? get() = findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvInterests)

val AndroidExtensionsBase.tvEducation: IconTextView? get() = findViewByIdCached<IconTextView>(this, R.id.tvEducation)

val AndroidExtensionsBase.tvInterestsTitle: MediumBoldTextView? get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvInterestsTitle)

val AndroidExtensionsBase.tvJob: IconTextView? get() = findViewByIdCached<IconTextView>(this, R.id.tvJob)

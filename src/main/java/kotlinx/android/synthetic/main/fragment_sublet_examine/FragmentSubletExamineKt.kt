/*
 * Exposes the views of the sublet examine layout as typed extension properties, so an Activity or
 * Fragment can reach each view by its resource id name. The public Activity and Fragment getters
 * cast their receiver to AndroidExtensionsBase and pass it, with the R.id value, to e, typed by
 * the generic argument. The internal AndroidExtensionsBase getters make the same call on the
 * receiver directly. Every access calls e again, and the cast means the public getters only work
 * on hosts that implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_sublet_examine

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

public val Activity.but_cancel: Button
    get() {
        // The `as` cast is unchecked against the receiver's real type, so calling this on an
        // Activity that does not implement AndroidExtensionsBase throws ClassCastException instead
        // of returning null.
        var base = this as AndroidExtensionsBase
        return base.e<Button>(base, R.id.but_cancel)
    }

public val Fragment.but_cancel: Button
    get() {
        // Same cast as the Activity form, so a Fragment host must implement AndroidExtensionsBase
        // too; the id and the result type match the Activity getter.
        var base = this as AndroidExtensionsBase
        return base.e<Button>(base, R.id.but_cancel)
    }

public val Activity.but_dial: Button
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<Button>(base, R.id.but_dial)
    }

public val Fragment.but_dial: Button
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<Button>(base, R.id.but_dial)
    }

/**
 * Typed only as View, so callers get no widget-specific API for this id; the ic_apply_refuse pair
 * below follows the same pattern.
 */
public val Activity.ic_apply_commit_succ: View
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<View>(base, R.id.ic_apply_commit_succ)
    }

public val Fragment.ic_apply_commit_succ: View
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<View>(base, R.id.ic_apply_commit_succ)
    }

public val Activity.ic_apply_refuse: View
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<View>(base, R.id.ic_apply_refuse)
    }

public val Fragment.ic_apply_refuse: View
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<View>(base, R.id.ic_apply_refuse)
    }

public val Activity.llBottomButton: LinearLayout
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llBottomButton)
    }

public val Fragment.llBottomButton: LinearLayout
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llBottomButton)
    }

/**
 * The property name tsv is also declared for the same receivers in the fragment_sublet_receipt
 * package, so a file that wildcard-imports both packages must import one of them explicitly.
 */
public val Activity.tsv: SubletStatusView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<SubletStatusView>(base, R.id.tsv)
    }

public val Fragment.tsv: SubletStatusView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<SubletStatusView>(base, R.id.tsv)
    }

public val Activity.tv_dial: TextView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_dial)
    }

public val Fragment.tv_dial: TextView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_dial)
    }

/**
 * Internal getters for code that already holds an AndroidExtensionsBase; they skip the cast and
 * pass the receiver itself to e, with the same ids and types as the public getters above.
 */
internal val AndroidExtensionsBase.but_cancel: Button
    get() = e<Button>(this, R.id.but_cancel)

internal val AndroidExtensionsBase.but_dial: Button
    get() = e<Button>(this, R.id.but_dial)

internal val AndroidExtensionsBase.ic_apply_commit_succ: View
    get() = e<View>(this, R.id.ic_apply_commit_succ)

internal val AndroidExtensionsBase.ic_apply_refuse: View
    get() = e<View>(this, R.id.ic_apply_refuse)

internal val AndroidExtensionsBase.llBottomButton: LinearLayout
    get() = e<LinearLayout>(this, R.id.llBottomButton)

internal val AndroidExtensionsBase.tsv: SubletStatusView
    get() = e<SubletStatusView>(this, R.id.tsv)

/**
 * Last of the internal getters; when the layout changes, keep its id and type in step with the
 * public tv_dial pair.
 */
internal val AndroidExtensionsBase.tv_dial: TextView
    get() = e<TextView>(this, R.id.tv_dial)

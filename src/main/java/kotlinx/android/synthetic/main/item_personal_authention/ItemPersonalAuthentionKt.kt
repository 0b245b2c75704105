/*
 * Exposes the item_personal_authention views on Activity, Fragment and AndroidExtensionsBase
 * receivers. Each Activity and Fragment getter casts its receiver to AndroidExtensionsBase and
 * then calls e with that receiver and the view id. The cast throws ClassCastException when the
 * host lacks that interface.
 */
package kotlinx.android.synthetic.main.item_personal_authention

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

// Synthetic Kotlin extensions for layout item_personal_authention

val Activity.tvTitleRealNameAuthentic
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTitleRealNameAuthentic)

val Fragment.tvTitleRealNameAuthentic
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTitleRealNameAuthentic)

val AndroidExtensionsBase.tvTitleRealNameAuthentic
get() = e<TextView>(this, R.id.tvTitleRealNameAuthentic)

val Activity.tvToFinishAuthentic
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvToFinishAuthentic)

val Fragment.tvToFinishAuthentic
get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvToFinishAuthentic)

val AndroidExtensionsBase.tvToFinishAuthentic
get() = e<TextView>(this, R.id.tvToFinishAuthentic)

/**
 * viewLine is typed as plain View, so callers get only View members unless they cast it
 * themselves.
 */
val Activity.viewLine
get() = (this as AndroidExtensionsBase).e<View>(this, R.id.viewLine)

val Fragment.viewLine
get() = (this as AndroidExtensionsBase).e<View>(this, R.id.viewLine)

val AndroidExtensionsBase.viewLine
get() = e<View>(this, R.id.viewLine)

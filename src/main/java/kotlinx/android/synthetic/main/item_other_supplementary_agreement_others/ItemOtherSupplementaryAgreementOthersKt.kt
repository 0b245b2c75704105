/*
 * Provides etContent, text1 and viewDivider getters for an Activity, a Fragment and an
 * AndroidExtensionsBase. Each one hands an AndroidExtensionsBase and the id to e, then casts the
 * result to the declared type. The Activity and Fragment forms first cast their receiver with as,
 * which throws ClassCastException if the host is not an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_other_supplementary_agreement_others

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getEtContent(): EditText? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.etContent) as EditText?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getEtContent(): EditText? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.etContent) as EditText?
}

/**
 * This has the same Activity.getText1 signature as in item_other_supplementary_agreement but
 * returns TextView?, so the import a caller picks decides which type text1 is cast to.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getText1(): TextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.text1) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getText1(): TextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.text1) as TextView?
}

/**
 * The result is not cast, so the viewDivider view may be of any class and only the receiver cast
 * can throw.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getViewDivider(): View? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.viewDivider)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getViewDivider(): View? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.viewDivider)
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getEtContent(): EditText? {
	return e(this, R.id.etContent) as EditText?
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getText1(): TextView? {
	return e(this, R.id.text1) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getViewDivider(): View? {
	return e(this, R.id.viewDivider)
}

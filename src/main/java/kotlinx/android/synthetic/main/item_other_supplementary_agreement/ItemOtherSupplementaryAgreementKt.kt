/*
 * Returns the text1 view as BLTextView? from an Activity, a Fragment or an AndroidExtensionsBase
 * by passing the base and the id to e. The Activity and Fragment forms cast their receiver first
 * and throw ClassCastException if it is not an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_other_supplementary_agreement

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.lifemodule.R

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getText1(): BLTextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.text1) as BLTextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getText1(): BLTextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.text1) as BLTextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getText1(): BLTextView? {
	return e(this, R.id.text1) as BLTextView?
}

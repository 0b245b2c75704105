/*
 * Provides typed accessors for two views on Activity, Fragment and AndroidExtensionsBase
 * receivers. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and then
 * make the same e call as the base form.
 */
package kotlinx.android.synthetic.main.subitem_filter_sort

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

val Activity.tvName: TextView
			get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.tvName)
			}

val Fragment.tvName: TextView
			inline get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.tvName)
			}

/**
 * Only the Activity getters are not inline; the Fragment and base getters are inlined at each call
 * site.
 */
val Activity.tvSet: BltTextView
			get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.tvSet)
			}

val Fragment.tvSet: BltTextView
			inline get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.tvSet)
			}

val AndroidExtensionsBase.tvName: TextView
			inline get() = e(this, R.id.tvName)

val AndroidExtensionsBase.tvSet: BltTextView
			inline get() = e(this, R.id.tvSet)
